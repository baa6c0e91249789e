// Stand-in for the B4A Audio library's VideoView wrapper.
package anywheresoftware.b4a.objects;

import android.net.Uri;
import android.widget.VideoView;

import anywheresoftware.b4a.BA;

public class VideoViewWrapper extends ViewWrapper<VideoView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new VideoView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    /** With dir "http" the file is a full URL, else a file in that folder. */
    public void LoadVideo(String dir, String fileName) {
        getObject().setVideoURI("http".equals(dir) ? Uri.parse(fileName) : Uri.fromFile(new java.io.File(dir, fileName)));
    }

    public void Play() {
        getObject().start();
    }
}
