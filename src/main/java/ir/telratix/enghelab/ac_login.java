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
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ac_login extends AppCompatActivity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static ac_login mostCurrent;
	public static BA processBA;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	anywheresoftware.b4a.objects.ActivityWrapper _activity;
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public static Timer _timer1 = null;
public static Timer _timer2 = null;
public static anywheresoftware.b4a.sql.SQL _sql = null;
public static char _st = '\u0000';
public static int _t = 0;
public static boolean _pass = false;

       
    ArrayList<B4AMenuItem> menuItems;
	public anywheresoftware.b4a.keywords.Common __c = null;
public com.telvirix.appcompat.wrapper.MaterialEditTextWrapper _ed_user_name = null;
public com.telvirix.appcompat.wrapper.ToolBarWrapper _toolbar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_qes_username = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_password = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_check_password = null;
public com.telvirix.appcompat.wrapper.MaterialEditTextWrapper _ed_password = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_password = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_check_username = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.phone.Phone _ph = null;
public anywheresoftware.b4a.objects.ButtonWrapper _show_pass = null;
public anywheresoftware.b4a.phone.Phone _orient = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
public anywheresoftware.b4a.phone.Phone.PhoneId _phone1 = null;
public aghajari.retrofit.Retrofit _retrofitlogin = null;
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
public ir.telratix.enghelab.edit_user_accont _edit_user_accont = null;
public ir.telratix.enghelab.user_accont _user_accont = null;
public ir.telratix.enghelab.ac_register _ac_register = null;
public ir.telratix.enghelab.videoshow _videoshow = null;
public ir.telratix.enghelab.control_panel _control_panel = null;
public ir.telratix.enghelab.fav _fav = null;
public ir.telratix.enghelab.myclass _myclass = null;
public ir.telratix.enghelab.firebasemessaging1 _firebasemessaging1 = null;
public ir.telratix.enghelab.showimg _showimg = null;
public ir.telratix.enghelab.smalldialog _smalldialog = null;

public static class ResumableSub_Amir_onNext extends BA.ResumableSub {
public ResumableSub_Amir_onNext(ir.telratix.enghelab.ac_login parent,aghajari.retrofit.Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
ir.telratix.enghelab.ac_login parent;
aghajari.retrofit.Amir_ResponseBody _responsebody;
anywheresoftware.b4a.objects.collections.JSONParser _jsn = null;
anywheresoftware.b4a.objects.collections.List _mylist = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
String _familyname = "";
String _id = "";
String _username = "";
String _phonenumber = "";
String _phoneid = "";
String _password = "";
String _error = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_jsn = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsn.Initialize(_responsebody.getString());
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist = _jsn.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_mylist.Get((int) (0))));
_familyname = BA.ObjectToString(_map1.Get((Object)("family_name")));
_id = BA.ObjectToString(_map1.Get((Object)("id")));
_username = BA.ObjectToString(_map1.Get((Object)("user_name")));
_phonenumber = BA.ObjectToString(_map1.Get((Object)("phone_number")));
_phoneid = BA.ObjectToString(_map1.Get((Object)("phone_id")));
_password = BA.ObjectToString(_map1.Get((Object)("pass_word")));
_error = BA.ObjectToString(_map1.Get((Object)("error")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_error),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 4;
// the server reports a successful login with this message
if (_error.contains("\u0648\u0627\u0631\u062f \u0634\u062f\u06cc\u062f!")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Sleep(ac_login.mostCurrent.activityBA,this,300);
this.state = 5;
return;
case 5:
this.state = 4;
parent._sql.ExecNonQuery2("INSERT INTO tbl1 (id,user_name,family_name,pass_word,phone_number,phone_id) VALUES (?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id,_username,_familyname,_password,_phonenumber,_phoneid}));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"check_login.txt","");
anywheresoftware.b4a.keywords.Common.Sleep(ac_login.mostCurrent.activityBA,this,100);
this.state = 6;
return;
case 6:
this.state = 4;
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(ac_login.processBA,(Object)(parent.mostCurrent._alimochat.getObject()));
parent.mostCurrent._cod._setanimation(ac_login.mostCurrent.activityBA,"activity_anim","activity_anim");
 if (true) break;

case 4:
this.state = -1;
if (true) break;
            }
        }
    }
}

public static Class<?> getObject() {
    return ac_login.class;
}

@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
        return true;
    Boolean res;
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    if (onKeySubExist) {
        if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            HandleKeyDelayed hk = new HandleKeyDelayed();
            hk.kc = keyCode;
            BA.handler.post(hk);
            return true;
        }
        else {
            res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
        }
    }
    return super.onKeyDown(keyCode, event);
}
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    public boolean runDirectly(int keyCode) {
        Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
        return true;
    if (onKeyUpSubExist == null)
        onKeyUpSubExist = processBA.subExists("activity_keyup");
    if (onKeyUpSubExist) {
        Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        if (res == null || res == true)
            return true;
    }
    return super.onKeyUp(keyCode, event);
}
    @Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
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
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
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
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.telratix.enghelab", "ir.telratix.enghelab.ac_login");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ac_login).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
                
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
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
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.telratix.enghelab", "ir.telratix.enghelab.ac_login");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.telratix.enghelab.ac_login", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ac_login) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ac_login) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (ac_login) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            ac_login mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ac_login) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode, String[] permissions, 
            int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }

public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._retrofitlogin.Initialize2(ac_login.processBA,mostCurrent._menuchat._base_domaine);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (248),(int) (249),(int) (250)));
mostCurrent._orient.SetScreenOrientation(ac_login.processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
if (mostCurrent._ph.getSdkVersion()>=android.os.Build.VERSION_CODES.M) { 
mostCurrent._rp.CheckAndRequest(ac_login.processBA,mostCurrent._rp.PERMISSION_READ_PHONE_STATE);
 }else {
mostCurrent._activity.LoadLayout("login_layout",mostCurrent.activityBA);
_timer2.Initialize(ac_login.processBA,"timer2",(long) (100));
_view_ha();
_tolbar();
 };
return "";
}
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(ac_login.processBA,(Object)(mostCurrent._menuchat.getObject()));
mostCurrent._cod._setanimation(mostCurrent.activityBA,"activity_anim","activity_anim");
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String _activity_permissionresult(String _permission,boolean _result) throws Exception{
if ((_permission).equals(mostCurrent._rp.PERMISSION_READ_PHONE_STATE)) { 
if (_result) { 
mostCurrent._activity.LoadLayout("login_layout",mostCurrent.activityBA);
_timer1.Initialize(ac_login.processBA,"timer1",(long) (3000));
_timer2.Initialize(ac_login.processBA,"timer2",(long) (100));
_view_ha();
_tolbar();
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(ac_login.processBA,(Object)(mostCurrent._menuchat.getObject()));
mostCurrent._cod._setanimation(mostCurrent.activityBA,"activity_anim","activity_anim");
 };
 };
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"login.db",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _amir_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error "+_error),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  _amir_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
ResumableSub_Amir_onNext rsub = new ResumableSub_Amir_onNext(null,_responsebody);
rsub.resume(processBA, null);
}
public static String _back_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(ac_login.processBA,(Object)(mostCurrent._menuchat.getObject()));
mostCurrent._cod._setanimation(mostCurrent.activityBA,"activity_anim","activity_anim");
return "";
}
public static String _btn_password_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f.\u062f\u0631\u0635\u0648\u0631\u062a \u0641\u0631\u0627\u0645\u0648\u0634\u06cc \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062f\u0631 \u062a\u0645\u0627\u0633 \u0628\u0627\u0634\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String _btn_qes_username_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc(UserName)\u06a9\u0647 \u0645\u0648\u0642\u0639 \u062b\u0628\u062a\u0646\u0627\u0645 \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f.\u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0641\u0642\u0637 \u06cc\u06a9\u0628\u0627\u0631\u0627\u0646\u062c\u0627\u0645 \u0645\u06cc\u0634\u0648\u062f."),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String _btn_save_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
if ((mostCurrent._ed_password.getText()).equals("") == false) { 
mostCurrent._btn_check_password.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pass_ok.png").getObject()));
 }else {
mostCurrent._btn_check_password.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pass.png").getObject()));
 };
if (mostCurrent._ed_user_name.getText().equals("") == false && mostCurrent._ed_password.getText().equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a ..."),anywheresoftware.b4a.keywords.Common.True);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("user_name"),(Object)(mostCurrent._ed_user_name.getText()));
_map1.Put((Object)("password"),(Object)(mostCurrent._ed_password.getText()));
_map1.Put((Object)("phone_id"),(Object)(mostCurrent._phone1.GetDeviceId()));
mostCurrent._retrofitlogin.Post("Amir","chat_rahbar/login.php",(java.util.Map)(_map1.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0647\u0631 \u062f\u0648\u062a\u0627 \u0641\u06cc\u0644\u062f \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String _ed_password_focuschanged(boolean _hasfocus) throws Exception{
if ((mostCurrent._ed_user_name.getText()).equals("") == false) { 
mostCurrent._btn_check_username.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"username_ok.png").getObject()));
 }else {
mostCurrent._btn_check_username.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"username.png").getObject()));
 };
return "";
}
public static String _ed_password_textchanged(String _old,String _new) throws Exception{
if ((mostCurrent._ed_password.getText()).equals("") == false) { 
_st = BA.ObjectToChar(mostCurrent._ed_password.getText().substring((int) (0),(int) (1)));
_t = anywheresoftware.b4a.keywords.Common.Asc(_st);
// the first character must be an English letter, a digit or one of the symbols between them
if (((_t>=anywheresoftware.b4a.keywords.Common.Asc('A') && _t<=anywheresoftware.b4a.keywords.Common.Asc('Z')) || (_t>=anywheresoftware.b4a.keywords.Common.Asc('_') && _t<=anywheresoftware.b4a.keywords.Common.Asc('z'))) || (_t>=anywheresoftware.b4a.keywords.Common.Asc('0') && _t<=anywheresoftware.b4a.keywords.Common.Asc('9')) || (_t>=anywheresoftware.b4a.keywords.Common.Asc('`') && _t<=anywheresoftware.b4a.keywords.Common.Asc('i'))) { 
 }else {
mostCurrent._ed_password.setText(BA.ObjectToCharSequence(""));
 };
 };
if ((mostCurrent._ed_password.getText()).equals("")) { 
mostCurrent._btn_check_password.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pass.png").getObject()));
 };
return "";
}
public static String _ed_user_name_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("ime_user_name");
_ime.SetCustomFilter(mostCurrent._ed_user_name.getObject(),android.text.InputType.TYPE_CLASS_TEXT,"@-_abcdefghijklmnopqrswtuyxvz.0123456789");
if ((mostCurrent._ed_user_name.getText()).equals("")) { 
mostCurrent._btn_check_username.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"username.png").getObject()));
 };
return "";
}
public static String _globals() throws Exception{
mostCurrent._ed_user_name = new com.telvirix.appcompat.wrapper.MaterialEditTextWrapper();
mostCurrent._toolbar = new com.telvirix.appcompat.wrapper.ToolBarWrapper();
mostCurrent._btn_qes_username = new anywheresoftware.b4a.objects.ButtonWrapper();
_st = '\0';
_t = 0;
mostCurrent._btn_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnl_password = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_check_password = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ed_password = new com.telvirix.appcompat.wrapper.MaterialEditTextWrapper();
mostCurrent._btn_password = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_check_username = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ph = new anywheresoftware.b4a.phone.Phone();
_pass = false;
mostCurrent._show_pass = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._orient = new anywheresoftware.b4a.phone.Phone();
mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._phone1 = new anywheresoftware.b4a.phone.Phone.PhoneId();
mostCurrent._retrofitlogin = new aghajari.retrofit.Retrofit();
return "";
}
public static String _label1_click() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (242),(int) (242),(int) (242)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
mostCurrent._label1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String _process_globals() throws Exception{
_timer1 = new anywheresoftware.b4a.objects.Timer();
_timer2 = new anywheresoftware.b4a.objects.Timer();
_sql = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String _show_pass_click() throws Exception{
if (_pass==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._show_pass.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pass_hide.png").getObject()));
_pass = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._ed_password.setPasswordMode(anywheresoftware.b4a.keywords.Common.False);
 }else if(_pass==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._show_pass.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pass_show.png").getObject()));
_pass = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ed_password.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String _timer2_tick() throws Exception{
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (248),(int) (252),(int) (248)));
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(ac_login.processBA,(Object)(mostCurrent._ac_register.getObject()));
mostCurrent._cod._setanimation(mostCurrent.activityBA,"activity_anim","activity_anim");
return "";
}
public static String _tolbar() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d = null;
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc"));
mostCurrent._toolbar.setTitleTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("irsans_bold.ttf"));
mostCurrent._toolbar.setTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._toolbar.setTitleTextSize((float) (15));
mostCurrent._toolbar.setRTL(anywheresoftware.b4a.keywords.Common.True);
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xml.GetDrawable("icons8_back_24")));
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(""),"back",_d.getBitmap(),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String _view_ha() throws Exception{
mostCurrent._ed_user_name.setColor((int) (16777215));
mostCurrent._ed_user_name.setHint("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc(\u0628\u0627 \u062d\u0631\u0648\u0641 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc):");
mostCurrent._ed_user_name.setHintColor((int) (-5658199));
mostCurrent._ed_user_name.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iryekan_bold.ttf"));
mostCurrent._ed_user_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._ed_user_name.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_user_name.setTextSize((float) (14));
mostCurrent._ed_user_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._ed_password.setColor((int) (16777215));
mostCurrent._ed_password.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_password.setTextSize((float) (14));
mostCurrent._ed_password.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._ed_password.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ed_password.setHint("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631(\u0628\u0627\u062d\u0631\u0648\u0641 \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u0648\u0639\u062f\u062f):");
mostCurrent._ed_password.setHintColor((int) (-5658199));
mostCurrent._ed_password.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iryekan_bold.ttf"));
mostCurrent._ed_password.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._label1.setTextSize((float) (13));
// fill in the credentials just entered on the register screen
if (mostCurrent._ac_register._divert==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ed_user_name.setText(BA.ObjectToCharSequence(mostCurrent._ac_register._str_username));
mostCurrent._ed_password.setText(BA.ObjectToCharSequence(mostCurrent._ac_register._str_pass));
 };
return "";
}
}
