/*
 * Runs a screen where a user edits their family name and phone number, and optionally their
 * password, by routing Android activity callbacks into event subs raised through the BA runtime.
 * onCreate builds a BALayout, and WaitForLayout polls until that layout has a size.
 * afterFirstLayout then creates the activity BA, runs the globals and raises activity_create and
 * activity_resume, which load and style the views. Save checks the inputs and posts a map to the
 * server through the Retrofit wrapper; the onNext resumable sub writes accepted values into
 * login.db and returns to user_accont. Every callback and static sub reaches views through the
 * shared mostCurrent and processBA.
 */
package ir.telratix.enghelab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class edit_user_accont extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance now in front. It is set in onCreate and onResume and cleared in onPause, so
	 * static subs and delayed runnables compare against it to ignore a stale instance.
	 */
	public static edit_user_accont mostCurrent;
	/**
	 * Reset to false on every onCreate and set to true only once WaitForLayout sees a measured
	 * layout, so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the FirstTime flag of activity_create, so it is true only for the first creation
	 * in this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide and created on the first onCreate only; later instances reuse it and the subs
	 * it has loaded.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so only one copy stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
		// A null processBA means this is the first creation in the process, so the runtime, its
		// sub table and the device scale are set up here once.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.telratix.enghelab", "ir.telratix.enghelab.edit_user_accont");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// When processBA already exists, an older instance may still be alive, and it is
			// finished unless it is this very object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (edit_user_accont).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises resume, so events raised during setup treat
        // the activity as not yet running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            // Android only accepts requestFeature before setContentView, which is why this comes
            // before the layout is set.
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
        // Cleared so shared process code cannot reach the activity BA of a former instance until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll starts here, 5 ms later, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. It then pins the layout params to the
	 * measured size and calls afterFirstLayout exactly once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the runnable posts
			// itself again instead of building views on an empty area.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while the poll was waiting, and then this one
        // must not raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.telratix.enghelab", "ir.telratix.enghelab.edit_user_accont");
        
        // Held through a weak reference so shared process code that reaches activityBA does not
        // keep a finished activity in memory.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL on the first creation only and CREATE on every creation, then
        // rebinds _activity before the normal flow goes on.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.telratix.enghelab.edit_user_accont", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: main's process globals run first, then _globals creates the wrapper
        // objects that activity_create, LoadLayout and _view_ha use.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (edit_user_accont) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity, or a pause may clear mostCurrent, and in
		// that case resume is skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (edit_user_accont) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called by reflection so the call also works where the method is not known at
				// compile time; a failure is only printed.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects the items that AddMenuItem3 adds in _tolbar; onCreateOptionsMenu reads the list
	 * later, and a null list means no items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
	            // Enables the action bar home button only when an activity_actionbarhomeclick sub
	            // exists, using reflection; any failure is printed and ignored.
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	    			getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has built the menu itself, so the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no stored items tells Android to show no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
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
			// The event name is lowercased with BA.cul, and a click raises name_click; for example
			// the item "back" raises back_click, which runs _back_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick and is consumed; every other
    // item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
       // Raised only when the sub exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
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
    public static Class<?> getObject() {
		return edit_user_accont.class;
	}
    /**
     * Cached results of subExists lookups; null means the lookup has not been done yet, and it is
     * then done once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is posted to the handler and consumed at once, so
			// activity_keypress runs after onKeyDown has returned.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once; when the sub does not consume the key, it falls
				// through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result on back finishes the
			// activity, and since _activity_keypress always returns false, back always reaches
			// this finish().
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Same rule as keypress: a null or true result consumes the key, and false lets the
			// default handling run.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later getIntent calls return the newest intent rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means the pause came before afterFirstLayout, so there is nothing to
        // raise yet.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (edit_user_accont) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
		mostCurrent = null;
		// Only an instance that is not finishing is kept in previousOne, so the next onCreate can
		// close it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised here, so activity_resume runs after onResume
        	// returns; during the first creation afterFirstLayout raises it instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the instance weakly and raises activity_resume only if that instance is still
      * mostCurrent when the posted message runs.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            edit_user_accont mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (edit_user_accont) Resume **");
		    // Checked again after the log call, because mostCurrent may have changed in between.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime handles the result first, then the hook gets only the request and result
		// codes, not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which calls _globals to create fresh wrapper objects for this
     * instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own activity_permissionresult with its name and a granted
        // flag; grantResults is indexed in step with permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    public static void initializeProcessGlobals() {
        try {
            // Looks up main's initializeProcessGlobals by reflection; any failure is rethrown as a
            // RuntimeException, which stops the creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process global created in _process_globals; activity_create opens login.db on it only when it is
 * not initialized.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
/**
 * _st and _t are scratch values that all three text-change handlers share: the first character and
 * its code.
 */
public static char _st = '\0';
public static int _t = 0;
public com.telvirix.appcompat.wrapper.MaterialEditTextWrapper _ed_family = null;
public com.telvirix.appcompat.wrapper.MaterialEditTextWrapper _ed_phone = null;
public com.telvirix.appcompat.wrapper.MaterialEditTextWrapper _ed_user_name = null;
public com.telvirix.appcompat.wrapper.ToolBarWrapper _toolbar = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
public com.telvirix.appcompat.wrapper.MaterialEditTextWrapper _password_qabl = null;
public com.telvirix.appcompat.wrapper.MaterialEditTextWrapper _password_jadid = null;
public com.telvirix.appcompat.wrapper.SwitchCompatWrapper _switch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _show_pass_qabl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _show_pass_jadid = null;
/**
 * _pass_qabl and _pass_jadid record whether each password field shows its text; both start false,
 * meaning masked.
 */
public static boolean _pass_qabl = false;
public static boolean _pass_jadid = false;
public de.donmanfred.MaterialDialogBuilder _dialog = null;
public aghajari.retrofit.Retrofit _retrofitedituseracount = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.telratix.enghelab.main _main = null;
public ir.telratix.enghelab.menu _menu = null;
public ir.telratix.enghelab.tablighvideotapsell _tablighvideotapsell = null;
public ir.telratix.enghelab.tabhosts _tabhosts = null;
public ir.telratix.enghelab.contenti _contenti = null;
public ir.telratix.enghelab.tahlil _tahlil = null;
public ir.telratix.enghelab.tahlilmatn _tahlilmatn = null;
public ir.telratix.enghelab.serch _serch = null;
public ir.telratix.enghelab.azmoontesti _azmoontesti = null;
public ir.telratix.enghelab.noty _noty = null;
public ir.telratix.enghelab.news _news = null;
public ir.telratix.enghelab.changefontbylabelsize _changefontbylabelsize = null;
public ir.telratix.enghelab.cod _cod = null;
public ir.telratix.enghelab.hamayeshha _hamayeshha = null;
public ir.telratix.enghelab.setting _setting = null;
public ir.telratix.enghelab.moin _moin = null;
public ir.telratix.enghelab.helperr _helperr = null;
public ir.telratix.enghelab.pushejsonservice _pushejsonservice = null;
public ir.telratix.enghelab.starter _starter = null;
public ir.telratix.enghelab.updatejbari _updatejbari = null;
public ir.telratix.enghelab.firebasemessaging _firebasemessaging = null;
public ir.telratix.enghelab.dlmanager _dlmanager = null;
public ir.telratix.enghelab.codes _codes = null;
public ir.telratix.enghelab.menuchat _menuchat = null;
public ir.telratix.enghelab.bigdialog _bigdialog = null;
public ir.telratix.enghelab.textdialog _textdialog = null;
public ir.telratix.enghelab.alimochat _alimochat = null;
public ir.telratix.enghelab.user_accont _user_accont = null;
public ir.telratix.enghelab.ac_register _ac_register = null;
public ir.telratix.enghelab.videoshow _videoshow = null;
public ir.telratix.enghelab.ac_login _ac_login = null;
public ir.telratix.enghelab.control_panel _control_panel = null;
public ir.telratix.enghelab.fav _fav = null;
public ir.telratix.enghelab.myclass _myclass = null;
public ir.telratix.enghelab.firebasemessaging1 _firebasemessaging1 = null;
public ir.telratix.enghelab.showimg _showimg = null;
public ir.telratix.enghelab.smalldialog _smalldialog = null;
/**
 * Only sets up the dialog, with auto dismiss turned off; it is never shown here.
 */
public static String  _activity_actionbarhomeclick() throws Exception{
mostCurrent._dialog.Initialize(mostCurrent.activityBA,"");
mostCurrent._dialog.autoDismiss(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The Retrofit wrapper takes its base address from menuchat's _base_domaine, and the relative path
// is added in _btn_save_click.
mostCurrent._retrofitedituseracount.Initialize2(processBA,mostCurrent._menuchat._base_domaine);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (248),(int) (249),(int) (250)));
// LoadLayout binds the layout's views to the wrapper fields, so it must come before _view_ha and
// _tolbar style them.
mostCurrent._activity.LoadLayout("edit_user_accont_layout",mostCurrent.activityBA);
if (!_sql.IsInitialized()) { 
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"login.db",anywheresoftware.b4a.keywords.Common.False);
 };
_view_ha();
_tolbar();
return "";
}
/**
 * On back it closes this screen, opens user_accont with the activity_anim transition and returns
 * false, which makes runDirectly call finish() as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._user_accont.getObject()));
mostCurrent._cod._setanimation(mostCurrent.activityBA,"activity_anim","activity_anim");
 };
return false;
}
/**
 * activity_pause and activity_resume do nothing here; they exist so the runtime finds the subs.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Raised by the "back" menu item added in _tolbar; it does the same as the back key.
 */
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._user_accont.getObject()));
mostCurrent._cod._setanimation(mostCurrent.activityBA,"activity_anim","activity_anim");
return "";
}
public static String  _btn_save_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
// switch off: the stored password is sent again; switch on: the new password is sent
if (mostCurrent._switch.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
// The switch-off checks run in order and stop at the first failure with a toast. For example,
// "0912345678" has 10 digits and is rejected for length, while "9123456789" has 11 digits and is
// rejected for its first digit.
if (mostCurrent._ed_family.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نام حقیقی نباید خالی باشد،فامیلی خود را درج نمایید!"),anywheresoftware.b4a.keywords.Common.False);
}else if(mostCurrent._ed_phone.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شماره تلفن خود را وارد نمایید!"),anywheresoftware.b4a.keywords.Common.False);
}else if(mostCurrent._ed_phone.getText().length()<11) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شماره موبایل باید 11 رقمی باشد!"),anywheresoftware.b4a.keywords.Common.False);
}else if(mostCurrent._ed_phone.getText().substring((int) (0),(int) (1)).equals(BA.NumberToString(0))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شماره موبایل با 0 شروع شود!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(" در حال ارسال اطلاعات جدید..."),anywheresoftware.b4a.keywords.Common.False);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("user_name"),(Object)(mostCurrent._user_accont._username));
// With the switch off, the password sent is the one stored in user_accont's _pass, not anything
// typed here.
_map1.Put((Object)("password"),(Object)(mostCurrent._user_accont._pass));
_map1.Put((Object)("family_name"),(Object)(mostCurrent._ed_family.getText()));
_map1.Put((Object)("phone_number"),(Object)(mostCurrent._ed_phone.getText()));
// Sends the map to chat_rahbar/edit_accont.php; the reply comes back through
// _retrofitedituseracount_onnext or _onerror, which hide the progress dialog.
mostCurrent._retrofitedituseracount.Post("RetrofitEditUseracount","chat_rahbar/edit_accont.php",(java.util.Map)(_map1.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("124379416","ersal shooood",0);
 };
 }else if(mostCurrent._switch.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._ed_family.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نام حقیقی نباید خالی باشد،فامیلی خود را درج نمایید!"),anywheresoftware.b4a.keywords.Common.False);
}else if(mostCurrent._ed_phone.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شماره تلفن خود را وارد نمایید!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
// The switch-on branch only requires 8 or more characters in the phone field and has no
// leading-zero check.
if (mostCurrent._ed_phone.getText().length()<8) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شماره موبایل 11 رقمی و شماره ثابت باید 8 رقمی باشد"),anywheresoftware.b4a.keywords.Common.False);
}else if(mostCurrent._password_jadid.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درصورتی که میخواهید رمز عبور خود را نیز تغییر دهید در کادر اول رمز قبلی و در کادر دوم رمز جدید را وارد نمایید در غیر اینصورت دکمه سوئیچی سمت راست کادر پسورد را غیر فعال نمایید!"),anywheresoftware.b4a.keywords.Common.True);
}else if(mostCurrent._password_jadid.getText().length()<4) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("رمز عبور باید بیشتر از 4 کاراکتر(حرف)وشامل حروفات انگلیسی و اعداد باشد!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال ارسال اطلاعات جدید ..."),anywheresoftware.b4a.keywords.Common.False);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("user_name"),(Object)(mostCurrent._user_accont._username));
_map1.Put((Object)("password"),(Object)(mostCurrent._password_jadid.getText()));
_map1.Put((Object)("family_name"),(Object)(mostCurrent._ed_family.getText()));
_map1.Put((Object)("phone_number"),(Object)(mostCurrent._ed_phone.getText()));
mostCurrent._retrofitedituseracount.Post("RetrofitEditUseracount","chat_rahbar/edit_accont.php",(java.util.Map)(_map1.getObject()));
 };
 };
 };
// Runs after every click, including clicks that failed validation, and it masks the password.
anywheresoftware.b4a.keywords.Common.LogImpl("124379449","user_name="+mostCurrent._user_accont._username+"&password="+"***"+"&family_name="+mostCurrent._ed_family.getText()+"&phone_number="+mostCurrent._ed_phone.getText(),0);
return "";
}
public static String  _ed_family_textchanged(String _old,String _new) throws Exception{
// the first character must not be a Latin letter
if (mostCurrent._ed_family.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_st = BA.ObjectToChar(mostCurrent._ed_family.getText().substring((int) (0),(int) (1)));
_t = anywheresoftware.b4a.keywords.Common.Asc(_st);
// Codes 65 to 90 (uppercase Latin) clear the field. For example, "A" is 65 and "a" is 97, which
// falls in the 95 to 122 range below, while Persian letters have codes above 122 and pass.
if (_t>=65 && _t<=90) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("فامیلی با حروف فارسی درج شود!"),anywheresoftware.b4a.keywords.Common.False);
// Clearing the text raises this handler again with empty text, which the outer check skips.
mostCurrent._ed_family.setText(BA.ObjectToCharSequence(""));
 }else if(_t>=95 && _t<=122) { 
mostCurrent._ed_family.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("فامیلی با حروف فارسی درج شود!"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _ed_phone_focuschanged(boolean _hasfocus) throws Exception{
// Runs on gaining and on losing focus, and replaces the phone input type set in _view_ha with the
// number type.
mostCurrent._ed_phone.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
return "";
}
public static String  _ed_phone_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
// Limits the phone field to 11 characters; a new IME object reapplies the filter on every change.
_ime.SetLengthFilter((android.widget.EditText)(mostCurrent._ed_phone.getObject()),(int) (11));
return "";
}
public static String  _globals() throws Exception{
// Runs on each creation before activity_create, so the wrappers here exist before LoadLayout binds
// them.
mostCurrent._btn_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ed_family = new com.telvirix.appcompat.wrapper.MaterialEditTextWrapper();
mostCurrent._ed_phone = new com.telvirix.appcompat.wrapper.MaterialEditTextWrapper();
mostCurrent._ed_user_name = new com.telvirix.appcompat.wrapper.MaterialEditTextWrapper();
mostCurrent._toolbar = new com.telvirix.appcompat.wrapper.ToolBarWrapper();
mostCurrent._xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_st = '\0';
_t = 0;
mostCurrent._password_qabl = new com.telvirix.appcompat.wrapper.MaterialEditTextWrapper();
mostCurrent._password_jadid = new com.telvirix.appcompat.wrapper.MaterialEditTextWrapper();
mostCurrent._switch = new com.telvirix.appcompat.wrapper.SwitchCompatWrapper();
mostCurrent._show_pass_qabl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._show_pass_jadid = new anywheresoftware.b4a.objects.ButtonWrapper();
_pass_qabl = false;
_pass_jadid = false;
mostCurrent._dialog = new de.donmanfred.MaterialDialogBuilder();
mostCurrent._retrofitedituseracount = new aghajari.retrofit.Retrofit();
return "";
}
public static String  _password_jadid_focuschanged(boolean _hasfocus) throws Exception{
// Runs on gaining and on losing focus. When the old-password field differs from user_accont's
// _pass, the new-password field is disabled.
if (mostCurrent._password_qabl.getText().equals(mostCurrent._user_accont._pass)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("!رمز عبور قدیمی وارد شده صحیح نیست"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._password_jadid.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("رمز عبور جدید را وارد نمایید!"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._password_jadid.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _password_jadid_textchanged(String _old,String _new) throws Exception{
// only the first character is checked against the allowed ASCII ranges
if (mostCurrent._password_jadid.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_st = BA.ObjectToChar(mostCurrent._password_jadid.getText().substring((int) (0),(int) (1)));
_t = anywheresoftware.b4a.keywords.Common.Asc(_st);
// Empty then-branch means accept: Latin letters, digits and codes 95 to 122 pass. For example, "5"
// (53) is kept, while "@" (64) clears the field with a toast. Only the first character is tested.
if (_t>=65 && _t<=90 || _t>=95 && _t<=122 || _t>=48 && _t<=57 || _t>=96 && _t<=105) { 
 }else {
mostCurrent._password_jadid.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("رمز عبور با حروف انگلیسی و یا اعداد درج شود!"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _password_qabl_focuschanged(boolean _hasfocus) throws Exception{
// Any focus change on the old-password field enables the new-password field again, which undoes a
// disable from a mismatch.
mostCurrent._password_jadid.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _password_qabl_textchanged(String _old,String _new) throws Exception{
// Same first-character rule as the new-password field.
if (mostCurrent._password_qabl.getText().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_st = BA.ObjectToChar(mostCurrent._password_qabl.getText().substring((int) (0),(int) (1)));
_t = anywheresoftware.b4a.keywords.Common.Asc(_st);
if (_t>=65 && _t<=90 || _t>=95 && _t<=122 || _t>=48 && _t<=57 || _t>=96 && _t<=105) { 
 }else {
mostCurrent._password_qabl.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("رمز عبور با حروفات انگلیسی و یا اعداد درج شود!"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, so _sql is shared by every instance of this screen.
_sql = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _retrofitedituseracount_onerror(String _error,int _statuscode) throws Exception{
// Hides the progress dialog and shows the error text in a long toast.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error "+_error),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  _retrofitedituseracount_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
// The parent passed is null; the sub only uses static members through it, which Java resolves by
// type, so no instance is needed.
ResumableSub_RetrofitEditUseracount_onNext rsub = new ResumableSub_RetrofitEditUseracount_onNext(null,_responsebody);
rsub.resume(processBA, null);
}
/**
 * Carries the response body across the two 500 ms sleeps; state holds where resume goes on next.
 */
public static class ResumableSub_RetrofitEditUseracount_onNext extends BA.ResumableSub {
public ResumableSub_RetrofitEditUseracount_onNext(ir.telratix.enghelab.edit_user_accont parent,aghajari.retrofit.Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
ir.telratix.enghelab.edit_user_accont parent;
aghajari.retrofit.Amir_ResponseBody _responsebody;

// state machine: each Sleep returns and resumes in the next state
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Shows the server reply, then sleeps 500 ms; the next resume enters state 5, which moves on to 1.
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_responsebody.getString()),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 5;
return;
case 5:
this.state = 1;
;
if (true) break;

case 1:
this.state = 4;
// Success is detected only by the body containing a fixed message; any other reply goes straight
// to state 4.
if (_responsebody.getString().contains("ویرایش اطلاعات با موفقیت انجام شد")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Reopens login.db if it is closed, because state 4 of an earlier run closes it.
if (!parent._sql.IsInitialized()) { parent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"login.db",anywheresoftware.b4a.keywords.Common.False); };
// Updates every row of tbl1; the stored password becomes the new one when the switch is on and
// stays user_accont's _pass when it is off.
parent._sql.ExecNonQuery2(" UPDATE tbl1 SET    family_name= ? , phone_number= ? ,  pass_word= ?  ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {parent.mostCurrent._ed_family.getText(),parent.mostCurrent._ed_phone.getText(),(parent.mostCurrent._switch.getChecked() ? parent.mostCurrent._password_jadid.getText() : parent.mostCurrent._user_accont._pass)}));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (500));
this.state = 6;
return;
case 6:
this.state = 4;
;
// After the second 500 ms sleep this screen closes and user_accont opens with the activity_anim
// transition.
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._user_accont.getObject()));
parent.mostCurrent._cod._setanimation(parent.mostCurrent.activityBA,"activity_anim","activity_anim");
 if (true) break;

case 4:
this.state = -1;
;
// Reached on both the success and the failure path, so the database is closed after every reply.
parent._sql.Close();
if (true) break;

            }
        }
    }
}
public static String  _show_pass_jadid_click() throws Exception{
if (_pass_jadid==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._show_pass_jadid.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pass_hide.png").getObject()));
_pass_jadid = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._password_jadid.setPasswordMode(anywheresoftware.b4a.keywords.Common.False);
 }else if(_pass_jadid==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._show_pass_jadid.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pass_show.png").getObject()));
_pass_jadid = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._password_jadid.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _show_pass_qabl_click() throws Exception{
// Same toggle for the old-password field, using _pass_qabl.
if (_pass_qabl==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._show_pass_qabl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pass_hide.png").getObject()));
_pass_qabl = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._password_qabl.setPasswordMode(anywheresoftware.b4a.keywords.Common.False);
 }else if(_pass_qabl==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._show_pass_qabl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pass_show.png").getObject()));
_pass_qabl = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._password_qabl.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _switch_checkedchange(boolean _ischecked) throws Exception{
// Both password fields are enabled only while the switch is on, which matches the branch that
// _btn_save_click takes.
if (mostCurrent._switch.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._password_jadid.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._password_qabl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._password_jadid.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._password_qabl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _tolbar() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _backicon = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The navigation icon comes from the drawable resource icons8_3point_24 through the
// XmlLayoutBuilder.
_bd.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xml.GetDrawable("icons8_3point_24")));
mostCurrent._toolbar.setNavigationIconDrawable(_bd.getObject());
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("ویرایش اطلاعات کاربری"));
mostCurrent._toolbar.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
mostCurrent._toolbar.setTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._toolbar.setTitleTextSize((float) (14));
mostCurrent._toolbar.setTitleTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("irsans_bold.ttf"));
// Right-to-left toolbar for the Persian title, in the irsans_bold font.
mostCurrent._toolbar.setRTL(anywheresoftware.b4a.keywords.Common.True);
_backicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_backicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xml.GetDrawable("icons8_back_24")));
// Adds an empty-titled menu item with the event name "back" shown in the bar; its click raises
// back_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"back",_backicon.getBitmap(),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _view_ha() throws Exception{
mostCurrent._ed_user_name.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._ed_user_name.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_user_name.setTextSize((float) (14));
mostCurrent._ed_user_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The username is shown only as a hint, so the field's text stays empty and the name cannot be
// edited here.
mostCurrent._ed_user_name.setHint(mostCurrent._user_accont._username);
mostCurrent._ed_user_name.setHintColor((int) (0xffa9a9a9));
mostCurrent._ed_user_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iryekan_bold.ttf"));
mostCurrent._ed_user_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._ed_family.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._ed_family.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_family.setTextSize((float) (14));
mostCurrent._ed_family.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._ed_family.setHint("نام حقیقی(با حروف فارسی):");
mostCurrent._ed_family.setHintColor((int) (0xffa9a9a9));
mostCurrent._ed_family.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iryekan_bold.ttf"));
mostCurrent._ed_family.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// The family name and phone number fields are filled in from user_accont's stored values.
mostCurrent._ed_family.setText(BA.ObjectToCharSequence(mostCurrent._user_accont._family));
mostCurrent._ed_phone.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._ed_phone.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_phone.setTextSize((float) (14));
mostCurrent._ed_phone.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._ed_phone.setHint("شماره تلفن:");
mostCurrent._ed_phone.setHintColor((int) (0xffa9a9a9));
// Phone input type at first; _ed_phone_focuschanged replaces it with the number type on the first
// focus change.
mostCurrent._ed_phone.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
mostCurrent._ed_phone.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iryekan_bold.ttf"));
mostCurrent._ed_phone.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._ed_phone.setText(BA.ObjectToCharSequence(mostCurrent._user_accont._number));
mostCurrent._password_qabl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._password_qabl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._password_qabl.setTextSize((float) (14));
mostCurrent._password_qabl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Both password fields start masked, in step with _pass_qabl and _pass_jadid being false.
mostCurrent._password_qabl.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._password_qabl.setHint("رمز عبور قبلی را وارد نمایید");
mostCurrent._password_qabl.setHintColor((int) (0xffa9a9a9));
mostCurrent._password_qabl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iryekan_bold.ttf"));
mostCurrent._password_qabl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._password_jadid.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._password_jadid.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._password_jadid.setTextSize((float) (14));
mostCurrent._password_jadid.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._password_jadid.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._password_jadid.setHint("رمز عبور جدید را وارد نمایید");
mostCurrent._password_jadid.setHintColor((int) (0xffa9a9a9));
mostCurrent._password_jadid.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iryekan_bold.ttf"));
mostCurrent._password_jadid.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// marker file: the dialog is only set up on the first visit
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check_edit_accont.txt")==anywheresoftware.b4a.keywords.Common.False) { 
// The dialog is set up only when the marker file is missing, and writing the empty marker right
// after means this runs once per install.
mostCurrent._dialog.Initialize(mostCurrent.activityBA,"");
mostCurrent._dialog.autoDismiss(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check_edit_accont.txt","");
 };
return "";
}
}
