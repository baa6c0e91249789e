/*
 * Streams audio from a URL through one Android MediaPlayer and reports progress as events.
 * Initialize builds the player and hooks its error, completion and buffering callbacks. Load
 * resets the player, sets the URL and prepares it asynchronously, raising streamready when it is
 * ready for Play. The isplaying and pausedflag fields, not the player, back IsPlaying and the
 * pause toggle, and the time readers report milliseconds or minutes:seconds.
 */
package b4a.padina.stream;

import android.media.AudioManager;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

@BA.Author("Sample Developer")
@BA.Version(2.0f)
@BA.ShortName("Padina_MusicStreamer")


public class MusicStramer {
	/**
	 * Static, so every instance shares the last loaded URL; the one-character start value is what
	 * GetFileSize and Getfilename treat as nothing loaded.
	 */
	private static  String purl="0";
	private int resume_position;
	private BA ba;
	private String eventName;
	MediaPlayer mPlayer;
	boolean isplaying=false,isinitialized=false;
	private boolean pausedflag=false;
public
	  MusicStramer() {
	  }
	 
	  public void Initialize(BA ba, String eventname) {
	    _initialize(ba, null, eventname);
	  }
	  @BA.Hide
	  public void _initialize(final BA _ba, Object Activity, String eventname){
		  
		  // Lowercased prefix; events go out as the prefix plus _streamerror, _streambuffer or
		  // _streamready.
		  eventName = eventname.toLowerCase(BA.cul); 
		  ba=_ba;
		  isinitialized=true;
		  // Initialize again releases the earlier player before making a new one.
		  if (mPlayer != null)
			  mPlayer.release();
		  mPlayer= new MediaPlayer();
  	      mPlayer.reset(); 
  	      mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
	  
		  mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			  @Override
			  public boolean onError(MediaPlayer mp, int what, int extra) {
				  
				  String msg;
				  // Error codes other than the two named ones map to MEDIA_ERROR_UNKNOWN, and the
				  // raw extra code is passed as the event's second argument.
				  switch (what) {
				  case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
					  msg="MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK"; break;
				  case MediaPlayer.MEDIA_ERROR_SERVER_DIED: 
					    msg="MEDIA_ERROR_SERVER_DIED"; break;
				  case MediaPlayer.MEDIA_ERROR_UNKNOWN :
					  msg="MEDIA_ERROR_UNKNOWN"; break;
				  default:msg="MEDIA_ERROR_UNKNOWN";break;
				  }
		            ba.raiseEvent(MusicStramer.this, eventName +"_streamerror", msg,extra);
		            // Returning false lets MediaPlayer go on to call the completion listener,
		            // which clears isplaying.
		            return false;
				
			}
        });
	  
	 mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

		@Override
		public void onCompletion(MediaPlayer mp) {
			// Playback that ends on its own clears the flag that IsPlaying reads.
			isplaying=false;
		}
	});

	 mPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
		
		@Override
		public void onBufferingUpdate(MediaPlayer mp, int percent) {
            ba.raiseEvent(MusicStramer.this, eventName +"_streambuffer", percent);
			
		}
	});
	 
		 
	  }	
	
       public void Load(String s_url){
    	   
    	    purl = s_url;
    	    // MediaPlayer accepts setDataSource only in its idle state, so any earlier stream is
    	    // reset first.
    	    mPlayer.reset();
    	    
    	   try {
			mPlayer.setDataSource(purl);
			mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				
				@Override
				public void onPrepared(MediaPlayer mp) {
					 ba.raiseEvent(MusicStramer.this, eventName +"_streamready");
					
				}
			});
			// Preparation is asynchronous, so Play is meant to follow the streamready event.
			// Failures below are printed and raised as the streamerror event.
			mPlayer.prepareAsync();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			ba.raiseEvent(MusicStramer.this, eventName +"_streamerror", e.toString(), 0);
		} catch (SecurityException e) {
			e.printStackTrace();
			ba.raiseEvent(MusicStramer.this, eventName +"_streamerror", e.toString(), 0);
		} catch (IllegalStateException e) {
			e.printStackTrace();
			ba.raiseEvent(MusicStramer.this, eventName +"_streamerror", e.toString(), 0);
		} catch (IOException e) {
			e.printStackTrace();
			ba.raiseEvent(MusicStramer.this, eventName +"_streamerror", e.toString(), 0);
		}   
       }
       // Size of the loaded stream in megabytes, 0 when nothing has been loaded
       public double GetFileSize() throws IOException
       {
          if(purl.length()==1)
          return 0.0;
          URL url = new URL(purl);
         HttpURLConnection conn = (HttpURLConnection) url.openConnection();
         // Converts bytes to megabytes with two decimals: 3,500,000 bytes is 3.3379, returned as
         // 3.34. An unknown length of -1 rounds to 0.0.
         double convlength= round2((conn.getContentLength()/1024.0)/1024.0,2);  
         conn.disconnect();
           
          return convlength;
       }
       public String Getfilename() throws UnsupportedEncodingException
       {
    	   // Takes the text after the last slash and URL-decodes it; before any Load, purl "0" has
    	   // no slash, so all of "0" is taken and the length check returns "null".
    	   String fileName = purl.substring(purl.lastIndexOf("/") + 1, purl.length());
    	   fileName = URLDecoder.decode(fileName, "UTF-8");
		   if(fileName.length()==1)
			   return "null";
         return fileName;
       }
 private  static double round2(double value, int places) {
	    if (places < 0) throw new IllegalArgumentException();

	    // With places 2 the factor is 100; rounding the scaled value and dividing back keeps two
	    // decimals.
	    long factor = (long) Math.pow(10, places);
	    value = value * factor;
	    long tmp = Math.round(value);
	    return (double) tmp / factor;
	}
       
       // Toggles between pausing and resuming at the saved position
       public void pause()
       {
    	   if(pausedflag==false)
			{
				mPlayer.pause();
				pausedflag=true;
				isplaying=false;
				// The position is saved after pausing so the resume branch can seek back to it
				// before starting.
				resume_position=mPlayer.getCurrentPosition();
			}
			else{
				
				mPlayer.seekTo(resume_position);
				mPlayer.start();
				pausedflag=false;
				isplaying=true;
			}
       }
       public void SeekTo(int position)
       {
    	    
    	   // Position is in milliseconds, the same unit GetPossition reports.
    	   mPlayer.seekTo(position);   
       }
        public void stop()
        {
        	mPlayer.stop();
        	isplaying=false;
        	pausedflag=false;
        	// reset returns the player to idle, so Load must run again before Play.
        	mPlayer.reset();
        }
        public boolean IsPlaying()
        {  
         return isplaying;
        }
        public boolean Isinitialized()
        {
        	return isinitialized;
        }
	    public void Play() throws IllegalStateException, IOException
	    { 
          mPlayer.start();
	      isplaying=true;
	      pausedflag=false;
	    }
	    public String GetTime()
	    { 
	    	 double finalTime=mPlayer.getDuration();
	    	// Prints whole minutes, then the leftover seconds, unpadded: 125000 ms gives "2:5".
	    	return String.format("%d:%d", 
     	    	    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
     	    	    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - 
     	    	    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))
     	    	);
	    }
	    public double GetDuration()
	    {
	    	return mPlayer.getDuration();
	    }
	    public double GetPossition()
	    {
	    	return mPlayer.getCurrentPosition();
	    }
	    public String PlayingTime()
	    {
	    	// Uses the same minutes:seconds format as GetTime, applied to the current position.
	    	double startTime=mPlayer.getCurrentPosition();
	    	return String.format("%d:%d", 
	    	    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
	    	    TimeUnit.MILLISECONDS.toSeconds((long) startTime) - 
	    	    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))
	    	);
	    }
	    public void SetVolume(float left,float right)
	    {
	        // MediaPlayer volumes are scalars from 0.0 to 1.0 for each channel.
	        mPlayer.setVolume(left, right);
	    
	    }
}
