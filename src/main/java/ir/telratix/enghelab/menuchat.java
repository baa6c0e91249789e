/*
 * Hosts a screen with a right-side navigation drawer, a styled toolbar and a slide-in contact
 * panel whose four buttons open the dialer, the SMS composer, an email composer or a Telegram ID.
 * Android lifecycle callbacks are forwarded to one process-wide BA object, which raises named
 * events such as activity_create, activity_resume, jobdone and mdb_itemclick into the static
 * underscore-prefixed handlers further down. Creation runs in two phases: onCreate installs an
 * empty BALayout, WaitForLayout polls until it has a size, and afterFirstLayout then builds the
 * per-activity BA and runs _globals, _activity_create and _activity_resume in that order. Every
 * handler reaches views through the static mostCurrent, which is null while the screen is paused.
 * The contact buttons run as resumable state machines that sleep through the panel's slide-out
 * animation before acting.
 */
package ir.telratix.enghelab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import com.telvirix.appcompat.wrapper.ToolBarWrapper;
import com.maximussoft.msmaterialdrawer.IconicDrawable;
import com.maximussoft.msmaterialdrawer.MSAccountHeaderBuilder;
import com.maximussoft.msmaterialdrawer.MSMaterialDrawer;
import com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder;
import com.maximussoft.msmaterialdrawer.MSProfile;
import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;

import ir.SolleRen.Collection.Classes.SolleRenExtra;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class menuchat extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance between onCreate/onResume and onPause; onPause sets it to null, and
	 * afterFirstLayout, ResumeMessage and onPause compare against it so that a stale instance does
	 * nothing.
	 */
	public static menuchat mostCurrent;
	/**
	 * Set by WaitForLayout once the layout reports a non-zero width; every onCreate resets it to
	 * false so a fresh poll can run.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; it is true only for the first creation in
	 * the process and is cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by every later instance; all events and
	 * hooks are raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * An instance that paused without finishing; the next onCreate finishes it so only one copy
     * stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first creation in the process, build the shared BA, load its subs and record the
		// screen density used for layout scaling. On later creations, finish any older paused
		// instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.telratix.enghelab", "ir.telratix.enghelab.menuchat");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menuchat).");
				p.finish();
			}
        }
        // Stays paused until afterFirstLayout raises activity_resume, so events raised in the
        // meantime see the activity as inactive.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is the constant false, so the title bar is always removed; Android requires
		// requestFeature to come before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        
        // Cleared until afterFirstLayout publishes the new activityBA, so nothing reaches the
        // previous instance's BA in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The WaitForLayout object is handed to the starter helper; only when that call returns
        // true is the first poll posted here, 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for its layout; in that
        // case the old one stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.telratix.enghelab", "ir.telratix.enghelab.menuchat");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering before any view of this instance is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only on the first creation and CREATE on every creation,
        // after which _activity is rebound to the same BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.telratix.enghelab.menuchat", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters: process globals first, then _globals creates fresh wrapper objects,
        // then activity_create initializes those objects.
        initializeProcessGlobals();	
        initializeGlobals();
        
        BA.LogInfo("** Activity (menuchat) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this screen or start another; if mostCurrent has changed, the
		// resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menuchat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invalidates the options menu through reflection so that onCreateOptionsMenu runs again
        // and shows items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items lazily; they are only turned into real menu entries in
	 * onCreateOptionsMenu, and adding the same item twice produces two entries.
	 */
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	 }
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		 super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists; a
            // reflection failure is printed and otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false with no collected items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		 for (final B4AMenuItem bmi : menuItems) {
		     final MenuItem mi = menu.add(bmi.title);
             if (bmi.drawable != null)
                 mi.setIcon(bmi.drawable);
			 if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
             }
             // The event name is lower-cased with BA.cul, so an item named Save raises save_click.
             mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		 }
        
		return true;
	 }	
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action-bar home button raises activity_actionbarhomeclick; every other item falls to
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
             }
        @Override
        public boolean onPrepareOptionsMenu(Menu menu) {
            super.onPrepareOptionsMenu(menu);
            // Always returns true so the menu stays displayable whatever the hook did.
            processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
        
        }
        protected void onStart() {
            super.onStart();
            processBA.runHook("onstart", this, null);
        
        }
        protected void onStop() {
        	super.onStop();
            processBA.runHook("onstop", this, null);
        }
        public void onWindowFocusChanged(boolean hasFocus) {
        	super.onWindowFocusChanged(hasFocus);
       		 // Raised only when the sub exists, so a missing handler costs nothing.
       		 if (processBA.subExists("activity_windowfocuschanged"))
            	processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    	}
    	/**
    	 * Bound to one menu item; the click raises the item's event with the item title as sender
    	 * and always reports the click as consumed.
    	 */
    	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    		private final String eventName;
    		public B4AMenuItemsClickListener(String eventName) {
    			this.eventName = eventName;
    		}
    		public boolean onMenuItemClick(MenuItem item) {
    			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
    			return true;
    		}
    	}
        /**
         * Returns the class itself; the jobdone target in _activity_resume is registered with it.
         */
        public static Class<?> getObject() {
		return menuchat.class;
	}
    /**
     * Both caches are filled on first use, so subExists is checked once per instance rather than
     * on every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before activity_keypress is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is consumed at once and the handler runs on a later
            // message; any other key is handled synchronously and, if not consumed, reaches the
            // default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either posted (with kc set before posting) or directly through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for Back finishes the screen, and
		 * a false result for any other key returns false. Because _activity_keypress always
		 * returns false, Back ends in finish() here after that handler has already finished and
		 * exited.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int i, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {i, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key-down: null or true consumes the key, and false passes it to the
			// default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, i);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(i, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
 	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if the screen pauses before afterFirstLayout has run; there is then
        // nothing to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (menuchat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent at null, the static handlers must not run until onResume sets it again.
        mostCurrent = null;
        // Only a screen that will come back is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed screen must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted rather than raised here, so it runs after onResume returns
        // and only if this instance is still current.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         // The BA dispatches the result to whichever object started the request; the hook sees
         // only the two codes, not the data.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
         
	}
    /**
     * Raises the globals event, which runs _globals and creates fresh per-activity objects.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission. For example, a camera permission
     * granted and a storage permission denied produce two events, (camera, true) and (storage,
     * false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
    /**
     * Calls initializeProcessGlobals of the package's main class by reflection; any failure,
     * including a missing method, becomes a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public ToolBarWrapper _toolbar = null;
public XmlLayoutBuilder _xml = null;
public MSMaterialDrawerBuilder _mdb = null;
public MSMaterialDrawer _md = null;
public IconicDrawable _p12_material = null;
public IconicDrawable _p11_material = null;
public IconicDrawable _s1 = null;
public IconicDrawable _s2 = null;
public IconicDrawable _s3 = null;
public IconicDrawable _s4 = null;
public IconicDrawable _s5 = null;
public IconicDrawable _s6 = null;
public IconicDrawable _s7 = null;
public IconicDrawable _s8 = null;
public IconicDrawable _s9 = null;
public IconicDrawable _s10 = null;
public IconicDrawable _s11 = null;
public IconicDrawable _s12 = null;
public IconicDrawable _s13 = null;
public IconicDrawable _s14 = null;
/**
 * Adds entries to _mdb; it is initialized with _mdb before _mdb itself is initialized.
 */
public smdraweritem _ss = null;
public BitmapDrawable _pdb1 = null;
public BitmapDrawable _headerbackground = null;
public MSAccountHeaderBuilder _msa = null;
public CSBuilder _cs_telegram = null;
public CSBuilder _cs_email = null;
public CSBuilder _cs_tamas = null;
public CSBuilder _cs_sms = null;
/**
 * Title label added to the toolbar by _tolbar.
 */
public LabelWrapper _matn = null;
/**
 * Contact panel that moves between x = 0 (shown) and x = 101% of the width (off the right edge).
 */
public PanelWrapper _panel_call = null;
/**
 * Backdrop that is enabled and shown together with the contact panel; clicking it slides the panel
 * out.
 */
public PanelWrapper _pnl_back = null;
public ButtonWrapper _btn_tamas = null;
public ButtonWrapper _btn_sms = null;
public ButtonWrapper _btn_email = null;
public ButtonWrapper _btn_telegram = null;
public ButtonWrapper _btn_open_menu = null;
public ButtonWrapper _back = null;
/**
 * Posts the user name in _activity_resume; its reply arrives in _jobdone.
 */
public httpjob _ht_report = null;
public ButtonWrapper _button1 = null;
public Phone.Email _send = null;
/**
 * Holds the logged-in user name read from the database, and stays empty for a guest, in which case
 * _activity_resume sends nothing.
 */
public static String _username_string = "";
/**
 * Value of report from the server; it starts at 0, only _jobdone changes it, and _button1_click
 * reads it.
 */
public static int _int_report = 0;
public static AriaMarkets _market = null;
public static String _base_domaine = "";
/**
 * ID opened by the Telegram button; set in _globals.
 */
public static String _id1 = "";
public SolleRenExtra _telegram = null;
/**
 * References to other modules; this screen uses only _ac_login, _user_accont, _control_panel and
 * _cod.
 */
public httputils2service _httputils2service = null;
public main _main = null;
public menu _menu = null;
public tablighvideotapsell _tablighvideotapsell = null;
public tabhosts _tabhosts = null;
public contenti _contenti = null;
public tahlil _tahlil = null;
public tahlilmatn _tahlilmatn = null;
public serch _serch = null;
public azmoontesti _azmoontesti = null;
public noty _noty = null;
public news _news = null;
public changefontbylabelsize _changefontbylabelsize = null;
public cod _cod = null;
public hamayeshha _hamayeshha = null;
public setting _setting = null;
public moin _moin = null;
public helperr _helperr = null;
public pushejsonservice _pushejsonservice = null;
public starter _starter = null;
public updatejbari _updatejbari = null;
public firebasemessaging _firebasemessaging = null;
public dlmanager _dlmanager = null;
public codes _codes = null;
public bigdialog _bigdialog = null;
public textdialog _textdialog = null;
public alimochat _alimochat = null;
public edit_user_accont _edit_user_accont = null;
public user_accont _user_accont = null;
public ac_register _ac_register = null;
public videoshow _videoshow = null;
public ac_login _ac_login = null;
public control_panel _control_panel = null;
public fav _fav = null;
public myclass _myclass = null;
public firebasemessaging1 _firebasemessaging1 = null;
public showimg _showimg = null;
public smalldialog _smalldialog = null;

/**
 * Email button: slides the contact panel out and sleeps 500 ms. When resumed it hides the
 * backdrop, then builds the email intent inside a try region whose failure shows a toast.
 */
public static class ResumableSub_btn_email_Click extends BA.ResumableSub {
public ResumableSub_btn_email_Click(ir.telratix.enghelab.menuchat parent) {
this.parent = parent;
}
ir.telratix.enghelab.menuchat parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs the case for the current state; a break loops to the next state and a return
    // suspends or ends the sub.
    while (true) {
        try {

        switch (state) {
            case -1:
                return;
            case 0:
// Animates over 500 ms to x = 101% of the width, y = 20% of the height, width 100% of the width
// and height 25% of the width; on a 1080 px wide screen that is x ≈ 1090, width 1080 and height
// 270.
parent.mostCurrent._panel_call.SetLayoutAnimated((int) (500),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(101f,parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(20f,parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,parent.mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,parent.mostCurrent.activityBA)));
// Sleep schedules a later resume of this object and returns, so the click handler finishes at once
// and the rest runs about 500 ms later.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 7;
return;
// Enters the try region: catchState 5 directs any exception to the toast. There is no break, so
// control falls through into case 3.
case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
case 3:
this.state = 6;
this.catchState = 5;
// Recipients are added to the shared _send object, so each click adds the address again to the
// same list.
parent.mostCurrent._send.To.Add("support@mail.example");
parent.mostCurrent._send.Subject = "";
parent.mostCurrent._send.Body = "";
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(parent.mostCurrent._send.GetIntent()));
 // On success the next pass reaches state 6, which sets state to -1 and ends the sub.
 if (true) break;
// Reached only through the catch below after an exception in state 3; the exception is already
// stored as the last exception.
case 5:
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ارسال کننده ای جهت ارسال ایمیل یافت نشد!"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;
case 6:
this.state = -1;
this.catchState = 0;
 if (true) break;

// First state after the sleep: hides the backdrop, then moves on to the try region in state 1.
case 7:
this.state = 1;
parent.mostCurrent._pnl_back.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._pnl_back.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;
}
        }
        catch (Exception e) {
            // An exception outside a try region (catchState 0) propagates; one inside jumps to the
            // catch state on the next pass.
            if (catchState == 0)
                throw e;
            state = catchState;
            parent.processBA.setLastException(e);
        }
}
}
}
/**
 * Same state sequence as the email sub. Its action opens the SMS composer through a VIEW intent on
 * an sms: URI with an empty sms_body extra, and a failure shows a toast.
 */
public static class ResumableSub_btn_sms_Click extends BA.ResumableSub {
public ResumableSub_btn_sms_Click(ir.telratix.enghelab.menuchat parent) {
this.parent = parent;
}
ir.telratix.enghelab.menuchat parent;
/**
 * Kept as a field so that the intent survives between resume calls.
 */
IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
                return;
            case 0:
parent.mostCurrent._panel_call.SetLayoutAnimated((int) (500),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(101f,parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(20f,parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,parent.mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,parent.mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 7;
return;
case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
case 3:
this.state = 6;
this.catchState = 5;
_in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW","sms:09120000000");
_in.PutExtra("sms_body","");
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(_in.getObject()));
 if (true) break;
case 5:
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دستگاه شما صفحه پیام ها را پشتیانی نمیکند!"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;
case 6:
this.state = -1;
this.catchState = 0;
 if (true) break;

case 7:
this.state = 1;
parent.mostCurrent._pnl_back.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._pnl_back.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;
}
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            parent.processBA.setLastException(e);
        }
}
}
}
/**
 * Same state sequence; its action opens the dialer with a VIEW intent on a tel: URI, which shows
 * the number without placing a call.
 */
public static class ResumableSub_btn_tamas_Click extends BA.ResumableSub {
public ResumableSub_btn_tamas_Click(ir.telratix.enghelab.menuchat parent) {
this.parent = parent;
}
ir.telratix.enghelab.menuchat parent;
IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
                return;
            case 0:
parent.mostCurrent._panel_call.SetLayoutAnimated((int) (500),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(101f,parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(20f,parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,parent.mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,parent.mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 7;
return;
case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
case 3:
this.state = 6;
this.catchState = 5;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","tel:09120000000");
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(_i.getObject()));
 if (true) break;
case 5:
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دستگاه شما صفحه تماس را پشتیانی نمیکند!"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;
case 6:
this.state = -1;
this.catchState = 0;
 if (true) break;

case 7:
this.state = 1;
parent.mostCurrent._pnl_back.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._pnl_back.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;
}
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            parent.processBA.setLastException(e);
        }
}
}
}
/**
 * Same state sequence; its action opens the Telegram ID in _id1, and a failure is logged with the
 * last exception instead of shown as a toast.
 */
public static class ResumableSub_Btn_telegram_Click extends BA.ResumableSub {
public ResumableSub_Btn_telegram_Click(ir.telratix.enghelab.menuchat parent) {
this.parent = parent;
}
ir.telratix.enghelab.menuchat parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
                return;
            case 0:
parent.mostCurrent._panel_call.SetLayoutAnimated((int) (500),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(101f,parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(20f,parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,parent.mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,parent.mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 7;
return;
case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
case 3:
this.state = 6;
this.catchState = 5;
parent.mostCurrent._telegram.TelegramOpenID(parent.mostCurrent.activityBA,parent.mostCurrent._id1);
 if (true) break;
case 5:
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("119202057",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;
case 6:
this.state = -1;
this.catchState = 0;
 if (true) break;

case 7:
this.state = 1;
parent.mostCurrent._pnl_back.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._pnl_back.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;
}
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            parent.processBA.setLastException(e);
        }
}
}
}
/**
 * Builds the screen. It loads the layout and background, sets up the toolbar, reads the login row
 * for the drawer header, creates the drawer icons and entries, builds the drawer, and writes the
 * styled captions of the four contact buttons.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
MSProfile _profile = null;
MSProfile[] _profiles = null;
AccountHeader.Result _result = null;
// The toolbar must be initialized before _tolbar adds views to it.
mostCurrent._toolbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.LoadLayout("menu_layout",mostCurrent.activityBA);
// The background is sampled to the activity's current size, so it is loaded no larger than needed.
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"ax.jpg",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()).getObject());
_tolbar();
// The database wrapper lives in user_accont and is opened only once per process.
if (!user_accont._sql.IsInitialized()) { 
user_accont._sql.Initialize(File.getDirInternal(),"login.db",false);};
// A cursor left open by an earlier query is closed before it is replaced.
if (user_accont._cur.IsInitialized()) { user_accont._cur.Close(); };
user_accont._cur.setObject(user_accont._sql.ExecQuery(" SELECT * FROM tbl1 where id"));
// Only the first row is read; its columns are used only when the login marker file exists.
user_accont._cur.setPosition((int) (0));
_profile = new MSProfile();
// Without the login marker file the header shows a guest profile
if (!File.Exists(File.getDirInternal(),"check_login.txt")) { 
_profile.withName(" کاربر میهمان  ").setSelectable(true).withEmail("                ").withIcon(mostCurrent._pdb1.getObject());}
else { 
_profile.withName("   "+user_accont._cur.GetString("family_name")+"  ").setSelectable(true).withEmail("              "+user_accont._cur.GetString("user_name")+"       ").withIcon(mostCurrent._pdb1.getObject());
_username_string = user_accont._cur.GetString("user_name");};
// A one-profile array; the loop fills it with placeholders that the next line replaces.
_profiles = new MSProfile[1];
for (int i = 0; i < _profiles.length; i++) {
_profiles[i] = new MSProfile();
}
_profiles[0] = _profile;
mostCurrent._headerbackground.Initialize(Common.LoadBitmap(File.getDirAssets(),"header.jpg").getObject());
// The header raises its events under the prefix MSA, for example msa_profileclicked.
mostCurrent._msa.Initialize(mostCurrent.activityBA,"MSA");
mostCurrent._msa.addProfiles(_profiles);
mostCurrent._msa.withHeaderBackground(mostCurrent._headerbackground.getObject());
// The built header is attached to the drawer builder below, so it has to exist first.
_result = mostCurrent._msa.build();
// Each icon is initialized with an icon-font name before getDrawable is used for a drawer entry.
mostCurrent._p11_material.Initialize(processBA,"gmd_sync");
mostCurrent._p11_material.setColor((int) (-1294214));
mostCurrent._p12_material.Initialize(processBA,"gmd_share");
mostCurrent._p12_material.setColor((int) (-1294214));
mostCurrent._s1.Initialize(processBA,"gmd_account_circle");
mostCurrent._s1.setColor((int) (-1294214));
mostCurrent._s2.Initialize(processBA,"gmd_person");
mostCurrent._s2.setColor((int) (-1294214));
mostCurrent._s3.Initialize(processBA,"gmd_help");
mostCurrent._s3.setColor((int) (-1294214));
mostCurrent._s4.Initialize(processBA,"gmd_headset");
mostCurrent._s4.setColor((int) (-1294214));
mostCurrent._s5.Initialize(processBA,"gmd_headset");
mostCurrent._s5.setColor((int) (-1294214));
mostCurrent._s6.Initialize(processBA,"gmd_shopping_basket");
mostCurrent._s6.setColor((int) (-1294214));
mostCurrent._s7.Initialize(processBA,"gmd_shopping_cart");
mostCurrent._s7.setColor((int) (-1294214));
mostCurrent._s8.Initialize(processBA,"gmd_language");
mostCurrent._s8.setColor((int) (-1294214));
mostCurrent._s9.Initialize(processBA,"gmd_group");
mostCurrent._s9.setColor((int) (-1294214));
mostCurrent._s10.Initialize(processBA,"faw_bullhorn");
mostCurrent._s10.setColor((int) (-1294214));
mostCurrent._s11.Initialize(processBA,"gmd_exit_to_app");
mostCurrent._s11.setColor((int) (-1294214));
mostCurrent._s12.Initialize(processBA,"gmd_payment");
mostCurrent._s12.setColor((int) (-1294214));
mostCurrent._s13.Initialize(processBA,"gmd_call");
mostCurrent._s13.setColor((int) (-1294214));
mostCurrent._s14.Initialize(processBA,"gmd_android");
// The version-line icon is the only one drawn in gray.
mostCurrent._s14.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// _ss adds the entries to _mdb, which raises its events under the prefix MDB and so reaches
// _mdb_itemclick.
mostCurrent._ss._initialize(mostCurrent.activityBA,mostCurrent._mdb);
mostCurrent._mdb.Initialize(mostCurrent.activityBA,"MDB");
mostCurrent._mdb.withAccountHeader(_result);
// _mdb_itemclick handles the item ids 3, 4, 9, 10, 12, 14 and 15
mostCurrent._ss._addprimarydraweritem("بروز رسانی برنامه",mostCurrent._p11_material.getDrawable(),Common.Null,"",true,(int) (1),"",(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addprimarydraweritem("ارسال برنامه به دیگران",mostCurrent._p12_material.getDrawable(),Common.Null,"",true,(int) (2),"",(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addsectiondraweritem("    Accont",true,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addsecondarydraweritem("حساب کاربری",mostCurrent._s1.getDrawable(),Common.Null,"",true,(int) (3),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addsecondarydraweritem("پنل مدیریت",mostCurrent._s2.getDrawable(),Common.Null,"",true,(int) (4),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addsecondarydraweritem("سابقه پرداخت و انتقال پول",mostCurrent._s12.getDrawable(),Common.Null,"",true,(int) (5),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addsectiondraweritem("    Support",true,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addsecondarydraweritem("تماس با پشتیبانی",mostCurrent._s13.getDrawable(),Common.Null,"",true,(int) (15),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addsecondarydraweritem("پشتیبانی از طریق تلگرام",mostCurrent._s4.getDrawable(),Common.Null,"",true,(int) (6),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addsecondarydraweritem("پشتیبانی از طریق ربات تلگرام",mostCurrent._s5.getDrawable(),Common.Null,"",true,(int) (7),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addsecondarydraweritem("راهنما",mostCurrent._s3.getDrawable(),Common.Null,"",true,(int) (8),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addsectiondraweritem("    About",true,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addsecondarydraweritem("سایر برنامه های ما در بازار",mostCurrent._s6.getDrawable(),Common.Null,"",true,(int) (9),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addsecondarydraweritem("سایر برنامه های ما در مایکت",mostCurrent._s7.getDrawable(),Common.Null,"",true,(int) (10),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addsecondarydraweritem("کانال تلگرامی ما",mostCurrent._s10.getDrawable(),Common.Null,"",true,(int) (11),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addsecondarydraweritem("وبسایت ما",mostCurrent._s8.getDrawable(),Common.Null,"",true,(int) (12),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addsecondarydraweritem("درباره ما",mostCurrent._s9.getDrawable(),Common.Null,"",true,(int) (13),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
mostCurrent._ss._addsecondarydraweritem("خروج",mostCurrent._s11.getDrawable(),Common.Null,"",true,(int) (14),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
// A non-selectable blank entry used as a spacer; id 11000 is also used by the version-number line,
// and neither id is handled on click.
mostCurrent._ss._addsecondarydraweritem("",Common.Null,Common.Null,"",false,(int) (11000),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
// Shows the app label and, on a second line, the version name in guillemets; the entry is not
// selectable.
mostCurrent._ss._addsecondarydraweritem(B4AApplication.getLabelName()+"\n«"+B4AApplication.getVersionName()+"»",mostCurrent._s14.getDrawable(),Common.Null,"",false,(int) (12000),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("irsans_bold.ttf")));
mostCurrent._ss._addsecondarydraweritem("                        شماره نسخه "+BA.NumberToString(B4AApplication.getVersionCode()),Common.Null,Common.Null,"",false,(int) (11000),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")));
// The drawer opens from the right edge, matching the toolbar button added on the right by _tolbar.
mostCurrent._mdb.withDrawerGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._mdb.withTransluscentStatusbar(false);
// The built drawer replaces the empty one from _globals; _btn_open_menu_click opens it.
mostCurrent._md = mostCurrent._mdb.Build();
// Each caption is an icon glyph at size 22–25 in the icon font followed by two line breaks. The
// three Pops close that glyph's color, size and typeface. The label then follows in gray at size
// 14, and PopAll closes the rest.
mostCurrent._cs_tamas.Initialize().Color((int) (-16537100)).Size((int) (22)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (61589)))+"\n\n")).Pop().Pop().Pop().Color(Colors.RGB((int) (120),(int) (120),(int) (120))).Size((int) (14)).Typeface(TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")).Append(BA.ObjectToCharSequence("تماس تلفنی")).PopAll();
mostCurrent._btn_tamas.setText(BA.ObjectToCharSequence(mostCurrent._cs_tamas.getObject()));
mostCurrent._cs_sms.Initialize().Color((int) (-16537100)).Size((int) (25)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (62074)))+"\n\n")).Pop().Pop().Pop().Color(Colors.RGB((int) (120),(int) (120),(int) (120))).Size((int) (14)).Typeface(TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")).Append(BA.ObjectToCharSequence("ارسال پیامک")).PopAll();
mostCurrent._btn_sms.setText(BA.ObjectToCharSequence(mostCurrent._cs_sms.getObject()));
mostCurrent._cs_email.Initialize().Color((int) (-16537100)).Size((int) (25)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (61664)))+"\n\n")).Pop().Pop().Pop().Color(Colors.RGB((int) (120),(int) (120),(int) (120))).Size((int) (14)).Typeface(TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")).Append(BA.ObjectToCharSequence("ارسال ایمیل")).PopAll();
mostCurrent._btn_email.setText(BA.ObjectToCharSequence(mostCurrent._cs_email.getObject()));
mostCurrent._cs_telegram.Initialize().Color((int) (-16537100)).Size((int) (25)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (62150)))+"\n\n")).Pop().Pop().Pop().Color(Colors.RGB((int) (120),(int) (120),(int) (120))).Size((int) (14)).Typeface(TypefaceWrapper.LoadFromAssets("iryekan_bold.ttf")).Append(BA.ObjectToCharSequence("تلگرام")).PopAll();
mostCurrent._btn_telegram.setText(BA.ObjectToCharSequence(mostCurrent._cs_telegram.getObject()));
// Ties _back to the event prefix back.
mostCurrent._back.Initialize(mostCurrent.activityBA,"back");
return "";
}
/**
 * Back finishes the screen and exits the application; returning false leaves every other key to
 * the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode == anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();};
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Only a logged-in user triggers the report check, on every resume.
if (_username_string.equals("") == false) { 
mostCurrent._ht_report._initialize(processBA,"ht_report",menuchat.getObject());
// The user name is URL-encoded as UTF-8, so a value such as a b is sent as user_name=a+b.
mostCurrent._ht_report._poststring(_base_domaine+"/sampledev_gp/check_report.php","user_name="+java.net.URLEncoder.encode(_username_string,"UTF-8"));};
return "";
}
public static void  _btn_email_click() throws Exception{
// parent is null, but mostCurrent and processBA are static, so parent.mostCurrent resolves through
// the class without dereferencing null.
ResumableSub_btn_email_Click rsub = new ResumableSub_btn_email_Click(null);
rsub.resume(processBA, null);
}
public static String  _btn_open_menu_click() throws Exception{
mostCurrent._md.OpenDrawer();
return "";
}
public static void  _btn_sms_click() throws Exception{
ResumableSub_btn_sms_Click rsub = new ResumableSub_btn_sms_Click(null);
rsub.resume(processBA, null);
}
public static void  _btn_tamas_click() throws Exception{
ResumableSub_btn_tamas_Click rsub = new ResumableSub_btn_tamas_Click(null);
rsub.resume(processBA, null);
}
public static void  _btn_telegram_click() throws Exception{
ResumableSub_Btn_telegram_Click rsub = new ResumableSub_Btn_telegram_Click(null);
rsub.resume(processBA, null);
}
/**
 * Reports the account state from _int_report: not logged in, blocked (1) or free (0). Any other
 * value shows nothing.
 */
public static String  _button1_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check_login.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شما هنوز وارد حساب کاربری خود نشده اید!"),anywheresoftware.b4a.keywords.Common.True);}
else if(_int_report==1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حساب کاربری شما مسدود می باشد و دیگر قادر به ارسال هیچگونه پستی نیستید!"),anywheresoftware.b4a.keywords.Common.True);}
else if(_int_report==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حساب کاربری شما آزاد می باشد!"),anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Creates fresh, uninitialized wrapper objects for each new instance; _activity_create initializes
 * them afterwards.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new ToolBarWrapper();
mostCurrent._xml = new XmlLayoutBuilder();
mostCurrent._mdb = new MSMaterialDrawerBuilder();
mostCurrent._md = new MSMaterialDrawer();
mostCurrent._p12_material = new IconicDrawable();
mostCurrent._p11_material = new IconicDrawable();
mostCurrent._s1 = new IconicDrawable();
mostCurrent._s2 = new IconicDrawable();
mostCurrent._s3 = new IconicDrawable();
mostCurrent._s4 = new IconicDrawable();
mostCurrent._s5 = new IconicDrawable();
mostCurrent._s6 = new IconicDrawable();
mostCurrent._s7 = new IconicDrawable();
mostCurrent._s8 = new IconicDrawable();
mostCurrent._s9 = new IconicDrawable();
mostCurrent._s10 = new IconicDrawable();
mostCurrent._s11 = new IconicDrawable();
mostCurrent._s12 = new IconicDrawable();
mostCurrent._s13 = new IconicDrawable();
mostCurrent._s14 = new IconicDrawable();
mostCurrent._ss = new smdraweritem();
mostCurrent._pdb1 = new BitmapDrawable();
mostCurrent._headerbackground = new BitmapDrawable();
mostCurrent._msa = new MSAccountHeaderBuilder();
mostCurrent._cs_telegram = new CSBuilder();
mostCurrent._cs_email = new CSBuilder();
mostCurrent._cs_tamas = new CSBuilder();
mostCurrent._cs_sms = new CSBuilder();
mostCurrent._matn = new LabelWrapper();
mostCurrent._panel_call = new PanelWrapper();
mostCurrent._pnl_back = new PanelWrapper();
mostCurrent._btn_tamas = new ButtonWrapper();
mostCurrent._btn_sms = new ButtonWrapper();
mostCurrent._btn_email = new ButtonWrapper();
mostCurrent._btn_telegram = new ButtonWrapper();
mostCurrent._btn_open_menu = new ButtonWrapper();
mostCurrent._back = new ButtonWrapper();
mostCurrent._ht_report = new httpjob();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._send = new Phone.Email();
_id1 = "sample_support";
mostCurrent._telegram = new SolleRenExtra();
return "";
}
/**
 * Reads a JSON array and takes report from its first object. For example, [{"report":1}] sets
 * _int_report to 1. A failed job leaves the old value, which is still logged, and the job is
 * always released.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
JSONParser _parser = null;
List _list = null;
Map _map = null;
if (_job._success) { 
_parser = new JSONParser();
_parser.Initialize(_job._getstring());
_list = new List();
_list = _parser.NextArray();
_map = new Map();
_map.setObject((Map.MyMap) (_list.Get((int) (0))));
_int_report = (int)(BA.ObjectToNumber(_map.Get((Object)("report"))));};
anywheresoftware.b4a.keywords.Common.LogImpl("118677770",BA.NumberToString(_int_report),0);
_job._release();
return "";
}
/**
 * switchObjectToInt maps item id 3 to case 0, 4 to 1, 9 to 2, 10 to 3, 12 to 4, 14 to 5 and 15 to
 * 6. Ids outside that list match no case and do nothing.
 */
public static String  _mdb_itemclick(int _position,int _itemid) throws Exception{
IntentWrapper _intent1 = null;
switch (BA.switchObjectToInt(_itemid,(int) (3),(int) (4),(int) (9),(int) (10),(int) (12),(int) (14),(int) (15))) {
case 0: {
// Without the login marker file the login screen opens, otherwise the account screen. In both
// cases this screen finishes first and the same animation is applied.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check_login.txt")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ac_login.getObject()));
mostCurrent._cod._setanimation(mostCurrent.activityBA,"activity_anim","activity_anim");
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._user_accont.getObject()));
mostCurrent._cod._setanimation(mostCurrent.activityBA,"activity_anim","activity_anim");
 }
 break; }
case 1: {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._control_panel.getObject()));
mostCurrent._cod._setanimation(mostCurrent.activityBA,"activity_anim","activity_anim");
 break; }
case 2: {
// Opens a market's developer page; if the call throws, the exception is stored and a toast is
// shown.
try { 
_market.Cafebazaar_SafheToseDahande("sampledev");
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مارکت موردنظر نصب نمی باشد!"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 3: {
try { 
_market.Myket_SafheToseDahande("ir.sampledev.atre_khoda");
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مارکت موردنظر نصب نمی باشد!"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 4: {
_intent1 = new IntentWrapper();
// Opens a web page with a VIEW intent; this screen stays open.
_intent1.Initialize(_intent1.ACTION_VIEW,"http://google.com");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
mostCurrent._cod._setanimation(mostCurrent.activityBA,"activity_anim","activity_anim");
 break; }
case 5: {
mostCurrent._activity.Finish();
 break; }
// Shows the backdrop first so that it can catch the click that dismisses the panel, then slides
// the panel in from the right to x = 0 over 500 ms.
case 6: {
mostCurrent._pnl_back.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_back.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_call.SetLayoutAnimated((int) (500),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent(20f,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,mostCurrent.activityBA)));
 break; }
}
;
return "";
}
/**
 * Shows a fixed toast for any profile click.
 */
public static String  _msa_profileclicked(MSProfile _profile) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("salam"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs the backdrop sub below with a null parent, as the button handlers do.
 */
public static void  _pnl_back_click() throws Exception{
ResumableSub_pnl_back_Click rsub = new ResumableSub_pnl_back_Click(null);
rsub.resume(processBA, null);
}
/**
 * Resets the process-wide state: no user, report 0, a new market helper and the server base
 * address.
 */
public static String  _process_globals() throws Exception{
_username_string = "";
_int_report = (int) (0);
_market = new AriaMarkets();
_base_domaine = "http://books.example/";
return "";
}
/**
 * Fills the toolbar from right to left: a 16 dp spacer label, the 24 dp menu button, another
 * spacer, then the title label.
 */
public static String  _tolbar() throws Exception{
LabelWrapper _lb00 = null;
LabelWrapper _lb0 = null;
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("گروه نرم افزاری نمونه "));
mostCurrent._toolbar.setTitleTextSize((float) (13));
mostCurrent._toolbar.setTitleTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("irsans_bold.ttf"));
// Alpha 110 out of 255 makes the toolbar color partly transparent over the background image.
mostCurrent._toolbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (110),(int) (93),(int) (50),(int) (170)));
_lb00 = new LabelWrapper();
_lb00.Initialize(mostCurrent.activityBA,"");
mostCurrent._toolbar.AddView((android.view.View)(_lb00.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._btn_open_menu.Initialize(mostCurrent.activityBA,"btn_open_menu");
mostCurrent._btn_open_menu.setBackground((android.graphics.drawable.Drawable)(mostCurrent._xml.GetDrawable("ic_white_menu_24dp")));
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._btn_open_menu.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lb0 = new LabelWrapper();
_lb0.Initialize(mostCurrent.activityBA,"");
mostCurrent._toolbar.AddView((android.view.View)(_lb0.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._matn.Initialize(mostCurrent.activityBA,"");
// The title label takes the toolbar's height as measured at this moment.
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._matn.getObject()),android.view.ViewGroup.LayoutParams.WRAP_CONTENT,mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._matn.setText(BA.ObjectToCharSequence("سورس ثبتنام و لاگین"));
mostCurrent._matn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("irsans_bold.ttf"));
mostCurrent._matn.setTextSize((float) (13));
mostCurrent._matn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._matn.setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
mostCurrent._matn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._matn.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}

/**
 * Slides the contact panel out over 500 ms, then hides and disables the backdrop. It has no try
 * region, so any exception propagates.
 */
public static class ResumableSub_pnl_back_Click extends BA.ResumableSub {
public ResumableSub_pnl_back_Click(ir.telratix.enghelab.menuchat parent) {
this.parent = parent;
}
ir.telratix.enghelab.menuchat parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
parent.mostCurrent._panel_call.SetLayoutAnimated((int) (500),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(101f,parent.mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(20f,parent.mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,parent.mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,parent.mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent._pnl_back.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._pnl_back.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;
}
}
}
}
/**
 * Posted by onResume; holds the instance only weakly so that a pending message does not keep a
 * destroyed screen alive.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        menuchat mc = mostCurrent;
        // Does nothing if the screen has paused or been replaced since the message was posted.
        if (mc == null || mc != activity.get())
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menuchat) Resume **");
        // mostCurrent is checked again because the log call sits between the first check and the
        // event.
        if (mc == mostCurrent)
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
    }
}

/**
 * Polls every 5 ms until the layout has been measured. It then pins the layout's size and runs
 * afterFirstLayout exactly once per creation.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (menuchat.afterFirstLayout || menuchat.mostCurrent == null)
            return;
        // A width of 0 means no layout pass has happened yet, so the check is retried.
        if (menuchat.mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
        }
        else {
			// Fixes the layout params to the measured pixel size so that later layouts keep the
			// dimensions the views were created for.
			menuchat.mostCurrent.layout.getLayoutParams().height = menuchat.mostCurrent.layout.getHeight();
			menuchat.mostCurrent.layout.getLayoutParams().width = menuchat.mostCurrent.layout.getWidth();
			menuchat.afterFirstLayout = true;
			menuchat.mostCurrent.afterFirstLayout();
		}
	}
}
}
