/*
 * Window and media helpers for activities: tint the status and navigation bars and ask the media
 * scanner to index a saved image. _changecolor is the entry point for bar colours; it checks the
 * OS version and then calls both bar methods with the same colour. Those bar methods get the
 * window from the calling context, so they must run from an activity.
 */
package ir.telratix.enghelab;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class codes {
	private static codes mostCurrent = new codes();
	public Common __c = null;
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
	public menuchat _menuchat = null;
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
	 * Only static methods are meant to be used here, so asking for an instance object fails at
	 * once.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

    /**
     * Below API 21 this does nothing, leaving the bars unchanged, because the bar colour setters
     * do not exist there.
     */
    public static String  _changecolor(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
anywheresoftware.b4a.phone.Phone _phone1 = null;
_phone1 = new anywheresoftware.b4a.phone.Phone();
// bar colours need API 21 (Lollipop) or later
if (_phone1.getSdkVersion()>=android.os.Build.VERSION_CODES.LOLLIPOP) { 
_navigationbarcolor(_ba,_color);
_statusbarcolor(_ba,_color);
 };
return "";
}
/**
 * Calls API 21 methods with no version check of its own, so older devices must reach it through
 * _changecolor.
 */
public static String  _navigationbarcolor(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _window = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
_window = new anywheresoftware.b4j.object.JavaObject();
_window = (anywheresoftware.b4j.object.JavaObject) _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The window draws its own bar backgrounds only with this flag set, and a translucent status flag
// would override the colour, so one flag is set and the other cleared before the colour is
// applied.
_window.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_window.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_window.RunMethod("setNavigationBarColor",new Object[]{(Object)(_color)});
return "";
}
/**
 * Holds no process state.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Sends a media-scan broadcast so the file shows up in galleries. The path is appended directly
 * after "image/m2(i)", so _path must begin with the separator it needs; "/a.jpg" gives <external
 * root>/image/m2(i)/a.jpg.
 */
public static String  _scanfile(anywheresoftware.b4a.BA _ba,String _path) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4a.phone.Phone _p = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"image/m2(i)"+_path));
_p = new anywheresoftware.b4a.phone.Phone();
_p.SendBroadcastIntent((android.content.Intent)(_in.getObject()));
return "";
}
/**
 * Same flag handling as _navigationbarcolor, applied to the status bar. It also needs API 21,
 * which _changecolor checks.
 */
public static String  _statusbarcolor(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _window = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
_window = new anywheresoftware.b4j.object.JavaObject();
_window = (anywheresoftware.b4j.object.JavaObject) _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_window.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_window.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
return "";
}
}
