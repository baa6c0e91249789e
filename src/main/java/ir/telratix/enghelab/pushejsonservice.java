package ir.telratix.enghelab;

import aghajari.retrofit.Amir_RetrofitRequest;
import aghajari.retrofit.Retrofit;

import android.app.Notification;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4j.object.JavaObject;

import co.ronash.pushe.PusheV1;

public class pushejsonservice extends android.app.Service{
	public static class pushejsonservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (pushejsonservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, pushejsonservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    static pushejsonservice mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return pushejsonservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.telratix.enghelab", "ir.telratix.enghelab.pushejsonservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }			
		    try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.telratix.enghelab.pushejsonservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }		
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);

            BA.LogInfo("*** Service (pushejsonservice) Create ***");
            processBA.raiseEvent(null, "service_create");		}
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
			    handleStart(intent);
			}
        })) {
			// the starter service is not ready yet; create and start once the layout is done
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
					BA.LogInfo("** Service (pushejsonservice) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (pushejsonservice) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (pushejsonservice) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _amir_onerror(String _error,int _errorcode) throws Exception{
return "";
}
public static String  _amir_onsucess(String _key,String _dir,String _filename,long _size) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("115663105",_dir,0);
anywheresoftware.b4a.keywords.Common.LogImpl("115663106",_filename,0);
if ((_key).equals("htimg")) { 
mostCurrent._showimg._b = anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_filename);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showimg.getObject()));
 };
// the icon is downloaded first, then the banner, then the dialog is shown
if ((_key).equals("htbigdialog1")) { 
mostCurrent._bigdialog._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_filename);
_link = _banner;
_retrofit.Initialize2(processBA,"http://test.ir");
_retrofit.SetDownloadOptions().WithKey("htbigdialog2").Build();
_req = _retrofit.Download("Amir",_link);
 }else 
{ 
if ((_key).equals("htbigdialog2")) { 
mostCurrent._bigdialog._banner = anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_filename);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._bigdialog.getObject()));
 }};
if ((_key).equals("htsmalldialog1")) { 
mostCurrent._smalldialog._icon = anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_filename);
_link = _banner;
_retrofit.Initialize2(processBA,"http://test.ir");
_retrofit.SetDownloadOptions().WithKey("htsmalldialog2").Build();
_req = _retrofit.Download("Amir",_link);
 }else 
{ 
if ((_key).equals("htsmalldialog2")) { 
mostCurrent._smalldialog._banner = anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_filename);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._smalldialog.getObject()));
 }};
return "";
}
public static PusheV1.PusheB4AUtil  _pusheutil = null;
public static anywheresoftware.b4a.objects.collections.Map  _root = null;
public static int  _repeat = 0;
public static String  _versioncode = "";
public static String  _applink = "";
public static String  _link = "";
public static int  _closebutton = 0;
public static String  _icon = "";
public static String  _banner = "";
public static String  _title = "";
public static String  _matn = "";
public static String  _buttontext = "";
public static String  _open = "";
public static String  _type2 = "";
public static String  _pkgname = "";
public static String  _video = "";
public static String[] _tele_yab = null;
public static String  _img = "";
public static Amir_RetrofitRequest  _req = null;
public static Retrofit  _retrofit = null;
public static String  _gettel(int _i) throws Exception{
return _tele_yab[_i];
}
public static String  _messagereceived(String _msg) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
if ((_msg).equals("") == false) { 
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_msg);
_root = _jp.NextObject();
switch (BA.switchObjectToInt(anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("type"))),(Object)("installapp"),(Object)("showimg"),(Object)("videoshow"),(Object)("smalldialog"),(Object)("textdialog"),(Object)("bigdialog"),(Object)("auto"))) {
case 0: {
_applink = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("link")));
_repeat = (int) (BA.ObjectToNumber(_root.Get((Object)("repeat"))));
_versioncode = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("versioncode")));
anywheresoftware.b4a.keywords.Common.LogImpl("115466510",_versioncode,0);
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install",_root);
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._dlmanager.getObject()),"startDownload",(Object)(_root.Get((Object)("link"))),(Object)(""+anywheresoftware.b4a.BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (9999999)))));
 break; }
case 1: {
_img = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("img")));
_open = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("open")));
_pkgname = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("pkgname")));
_type2 = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("type2")));
mostCurrent._showimg._close = (int) (BA.ObjectToNumber(_root.Get((Object)("closebutton"))));
if ((_type2).equals("install")) { 
_applink = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("link")));
_repeat = (int) (BA.ObjectToNumber(_root.Get((Object)("repeat"))));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("packagename")));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("time")));
_versioncode = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("versioncode")));
anywheresoftware.b4a.keywords.Common.LogImpl("115466528",_versioncode,0);
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install",_root);
 };
_link = _img;
anywheresoftware.b4a.keywords.Common.LogImpl("115466535",_link,0);
_retrofit.Initialize2(processBA,"http://test.ir");
_retrofit.SetDownloadOptions().WithKey("htimg").Build();
_req = _retrofit.Download("Amir",_link);
 break; }
case 2: {
_video = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("video")));
_buttontext = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("buttontext")));
_open = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("open")));
_pkgname = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("pkgname")));
_type2 = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("type2")));
_closebutton = (int) (BA.ObjectToNumber(_root.Get((Object)("closebutton"))));
if ((_type2).equals("install")) { 
_applink = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("link")));
_repeat = (int) (BA.ObjectToNumber(_root.Get((Object)("repeat"))));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("packagename")));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("time")));
_versioncode = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("versioncode")));
anywheresoftware.b4a.keywords.Common.LogImpl("115466556",_versioncode,0);
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install",_root);
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._videoshow.getObject()));
 break; }
case 3: {
_closebutton = (int) (BA.ObjectToNumber(_root.Get((Object)("closebutton"))));
_title = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("title")));
_matn = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("text")));
_buttontext = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("buttontext")));
_icon = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("icon")));
_banner = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("banner")));
_open = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("open")));
_pkgname = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("pkgname")));
_type2 = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("type2")));
anywheresoftware.b4a.keywords.Common.LogImpl("115466572","type2:  "+_type2,0);
if ((_type2).equals("install")) { 
_applink = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("link")));
_repeat = (int) (BA.ObjectToNumber(_root.Get((Object)("repeat"))));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("packagename")));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("time")));
_versioncode = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("versioncode")));
anywheresoftware.b4a.keywords.Common.LogImpl("115466580",_versioncode,0);
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install",_root);
 };
_link = _icon;
_retrofit.Initialize2(processBA,"http://test.ir");
_retrofit.SetDownloadOptions().WithKey("htsmalldialog1").Build();
_req = _retrofit.Download("Amir",_link);
 break; }
case 4: {
_closebutton = (int) (BA.ObjectToNumber(_root.Get((Object)("closebutton"))));
_title = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("title")));
_matn = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("text")));
_buttontext = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("buttontext")));
_open = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("open")));
_pkgname = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("pkgname")));
_type2 = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("type2")));
anywheresoftware.b4a.keywords.Common.LogImpl("115466599","type2:  "+_type2,0);
if ((_type2).equals("install")) { 
_applink = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("link")));
_repeat = (int) (BA.ObjectToNumber(_root.Get((Object)("repeat"))));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("packagename")));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("time")));
_versioncode = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("versioncode")));
anywheresoftware.b4a.keywords.Common.LogImpl("115466607",_versioncode,0);
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install",_root);
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._textdialog.getObject()));
 break; }
case 5: {
_closebutton = (int) (BA.ObjectToNumber(_root.Get((Object)("closebutton"))));
_title = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("title")));
_matn = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("text")));
_buttontext = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("buttontext")));
_icon = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("icon")));
_banner = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("banner")));
_open = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("open")));
_pkgname = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("pkgname")));
_type2 = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("type2")));
anywheresoftware.b4a.keywords.Common.LogImpl("115466623","type2:  "+_type2,0);
if ((_type2).equals("install")) { 
_applink = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("link")));
_repeat = (int) (BA.ObjectToNumber(_root.Get((Object)("repeat"))));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("packagename")));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("time")));
_versioncode = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("versioncode")));
anywheresoftware.b4a.keywords.Common.LogImpl("115466631",_versioncode,0);
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install",_root);
 };
_link = _icon;
_retrofit.Initialize2(processBA,"http://test.ir");
_retrofit.SetDownloadOptions().WithKey("htbigdialog1").Build();
_req = _retrofit.Download("Amir",_link);
 break; }
case 6: {
_open = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("open")));
_pkgname = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("pkgname")));
_type2 = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("type2")));
anywheresoftware.b4a.keywords.Common.LogImpl("115466648","type2:  "+_type2,0);
switch (BA.switchObjectToInt(_type2,(Object)("telegram"),(Object)("browser"),(Object)("app"))) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("115466651","telegram",0);
IntentWrapper _intent1 = new IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW",_open);
try { 
// bind the intent to the first known Telegram client that is installed
final int _limit = (int) (_tele_yab.length-1);
for (int _i = 0; _i <= _limit; _i++) {
JavaObject _j = new JavaObject();
_j.InitializeContext(processBA);
anywheresoftware.b4a.keywords.Common.LogImpl("115466658",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,"","getTel",_i)),0);
IntentWrapper _intent2 = new IntentWrapper();
_intent2.setObject((android.content.Intent)(_j.RunMethod("GetApplicationIntent",new Object[]{anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,"","getTel",_i)})));
if (_intent2.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("115466661",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,"","getTel",_i)),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
JavaObject _target = new JavaObject();
_target.setObject(_intent1.getObject());
_target.RunMethod("setPackage",new Object[]{anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,"","getTel",_i)});
break;
 };
 }
 } 
           catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("115466668",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 break; }
case 1: {
IntentWrapper _intent1 = new IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW",_open);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 break; }
case 2: {
IntentWrapper _intent1 = new IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW",_open);
try { 
JavaObject _j = new JavaObject();
_j.InitializeContext(processBA);
IntentWrapper _intent2 = new IntentWrapper();
_intent2.setObject((android.content.Intent)(_j.RunMethod("GetApplicationIntent",new Object[]{(Object)(_pkgname)})));
if (_intent2.IsInitialized()) { 
JavaObject _target = new JavaObject();
_target.setObject(_intent1.getObject());
_target.RunMethod("setPackage",new Object[]{(Object)(_pkgname)});
 };
 } 
           catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("115466690",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 break; }
}
;
 break; }
}
;
 };
return "";
}
public static String  _onfire(String _msg) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _t1 = null;
if ((_msg).equals("") == false) { 
_t1 = new anywheresoftware.b4a.objects.collections.JSONParser();
_t1.Initialize(_msg);
_root = _t1.NextObject();
switch (BA.switchObjectToInt(anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("type"))),(Object)("installapp"),(Object)("showimg"),(Object)("videoshow"),(Object)("smalldialog"),(Object)("textdialog"),(Object)("bigdialog"),(Object)("auto"))) {
case 0: {
_applink = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("link")));
_repeat = (int) (BA.ObjectToNumber(_root.Get((Object)("repeat"))));
_versioncode = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("versioncode")));
anywheresoftware.b4a.keywords.Common.LogImpl("115532045",_versioncode,0);
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install",_root);
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._dlmanager.getObject()),"startDownload",(Object)(_root.Get((Object)("link"))),(Object)(""+anywheresoftware.b4a.BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (9999999)))));
 break; }
case 1: {
_img = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("img")));
_open = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("open")));
_pkgname = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("pkgname")));
_type2 = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("type2")));
mostCurrent._showimg._close = (int) (BA.ObjectToNumber(_root.Get((Object)("closebutton"))));
if ((_type2).equals("install")) { 
_applink = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("link")));
_repeat = (int) (BA.ObjectToNumber(_root.Get((Object)("repeat"))));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("packagename")));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("time")));
_versioncode = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("versioncode")));
anywheresoftware.b4a.keywords.Common.LogImpl("115532063",_versioncode,0);
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install",_root);
 };
_link = _img;
anywheresoftware.b4a.keywords.Common.LogImpl("115532070",_link,0);
_retrofit.Initialize2(processBA,"http://test.ir");
_retrofit.SetDownloadOptions().WithKey("htimg").Build();
_req = _retrofit.Download("Amir",_link);
 break; }
case 2: {
_video = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("video")));
_buttontext = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("buttontext")));
_open = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("open")));
_pkgname = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("pkgname")));
_type2 = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("type2")));
_closebutton = (int) (BA.ObjectToNumber(_root.Get((Object)("closebutton"))));
if ((_type2).equals("install")) { 
_applink = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("link")));
_repeat = (int) (BA.ObjectToNumber(_root.Get((Object)("repeat"))));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("packagename")));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("time")));
_versioncode = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("versioncode")));
anywheresoftware.b4a.keywords.Common.LogImpl("115532091",_versioncode,0);
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install",_root);
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._videoshow.getObject()));
 break; }
case 3: {
_closebutton = (int) (BA.ObjectToNumber(_root.Get((Object)("closebutton"))));
_title = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("title")));
_matn = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("text")));
_buttontext = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("buttontext")));
_icon = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("icon")));
_banner = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("banner")));
_open = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("open")));
_pkgname = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("pkgname")));
_type2 = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("type2")));
anywheresoftware.b4a.keywords.Common.LogImpl("115532107","type2:  "+_type2,0);
if ((_type2).equals("install")) { 
_applink = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("link")));
_repeat = (int) (BA.ObjectToNumber(_root.Get((Object)("repeat"))));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("packagename")));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("time")));
_versioncode = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("versioncode")));
anywheresoftware.b4a.keywords.Common.LogImpl("115532115",_versioncode,0);
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install",_root);
 };
_link = _icon;
_retrofit.Initialize2(processBA,"http://test.ir");
_retrofit.SetDownloadOptions().WithKey("htsmalldialog1").Build();
_req = _retrofit.Download("Amir",_link);
 break; }
case 4: {
_closebutton = (int) (BA.ObjectToNumber(_root.Get((Object)("closebutton"))));
_title = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("title")));
_matn = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("text")));
_buttontext = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("buttontext")));
_open = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("open")));
_pkgname = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("pkgname")));
_type2 = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("type2")));
anywheresoftware.b4a.keywords.Common.LogImpl("115532134","type2:  "+_type2,0);
if ((_type2).equals("install")) { 
_applink = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("link")));
_repeat = (int) (BA.ObjectToNumber(_root.Get((Object)("repeat"))));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("packagename")));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("time")));
_versioncode = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("versioncode")));
anywheresoftware.b4a.keywords.Common.LogImpl("115532142",_versioncode,0);
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install",_root);
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._textdialog.getObject()));
 break; }
case 5: {
_closebutton = (int) (BA.ObjectToNumber(_root.Get((Object)("closebutton"))));
_title = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("title")));
_matn = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("text")));
_buttontext = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("buttontext")));
_icon = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("icon")));
_banner = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("banner")));
_open = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("open")));
_pkgname = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("pkgname")));
_type2 = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("type2")));
anywheresoftware.b4a.keywords.Common.LogImpl("115532158","type2:  "+_type2,0);
if ((_type2).equals("install")) { 
_applink = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("link")));
_repeat = (int) (BA.ObjectToNumber(_root.Get((Object)("repeat"))));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("packagename")));
anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("time")));
_versioncode = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("versioncode")));
anywheresoftware.b4a.keywords.Common.LogImpl("115532166",_versioncode,0);
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"install",_root);
 };
_link = _icon;
_retrofit.Initialize2(processBA,"http://test.ir");
_retrofit.SetDownloadOptions().WithKey("htbigdialog1").Build();
_req = _retrofit.Download("Amir",_link);
 break; }
case 6: {
_open = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("open")));
_pkgname = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("pkgname")));
_type2 = anywheresoftware.b4a.BA.ObjectToString(_root.Get((Object)("type2")));
anywheresoftware.b4a.keywords.Common.LogImpl("115532183","type2:  "+_type2,0);
switch (BA.switchObjectToInt(_type2,(Object)("telegram"),(Object)("browser"),(Object)("app"))) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("115532186","telegram",0);
IntentWrapper _intent1 = new IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW",_open);
try { 
// bind the intent to the first known Telegram client that is installed
final int _limit = (int) (_tele_yab.length-1);
for (int _i = 0; _i <= _limit; _i++) {
JavaObject _j = new JavaObject();
_j.InitializeContext(processBA);
anywheresoftware.b4a.keywords.Common.LogImpl("115532193",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,"","getTel",_i)),0);
IntentWrapper _intent2 = new IntentWrapper();
_intent2.setObject((android.content.Intent)(_j.RunMethod("GetApplicationIntent",new Object[]{anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,"","getTel",_i)})));
if (_intent2.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("115532196",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,"","getTel",_i)),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
JavaObject _target = new JavaObject();
_target.setObject(_intent1.getObject());
_target.RunMethod("setPackage",new Object[]{anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,"","getTel",_i)});
break;
 };
 }
 } 
           catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("115532203",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 break; }
case 1: {
IntentWrapper _intent1 = new IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW",_open);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 break; }
case 2: {
IntentWrapper _intent1 = new IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW",_open);
try { 
JavaObject _j = new JavaObject();
_j.InitializeContext(processBA);
IntentWrapper _intent2 = new IntentWrapper();
_intent2.setObject((android.content.Intent)(_j.RunMethod("GetApplicationIntent",new Object[]{(Object)(_pkgname)})));
if (_intent2.IsInitialized()) { 
JavaObject _target = new JavaObject();
_target.setObject(_intent1.getObject());
_target.RunMethod("setPackage",new Object[]{(Object)(_pkgname)});
 };
 } 
           catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("115532225",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 break; }
}
;
 break; }
}
;
 };
return "";
}
public static String  _process_globals() throws Exception{
_pusheutil = new PusheV1.PusheB4AUtil();
_root = new anywheresoftware.b4a.objects.collections.Map();
_repeat = (int) (3);
_versioncode = "";
_applink = "";
_root = new anywheresoftware.b4a.objects.collections.Map();
_link = "";
_closebutton = 0;
_icon = "";
_banner = "";
_title = "";
_matn = "";
_buttontext = "";
_open = "";
_type2 = "";
_pkgname = "";
_video = "";
_repeat = (int) (3);
_tele_yab = new String[(int) (54)];
java.util.Arrays.fill(_tele_yab,"");
_img = "";
_req = new Amir_RetrofitRequest();
_retrofit = new Retrofit();
return "";
}
public static String  _service_create() throws Exception{
// silent notification used while the service runs in the foreground
NotificationWrapper _n = new NotificationWrapper();
_n.Initialize2(android.app.NotificationManager.IMPORTANCE_LOW);
_n.setIcon("icon");
_n.setSound(false);
_n.setVibrate(false);
_n.setLight(false);
_n.setInsistent(false);
_n.setAutoCancel(false);
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),"");
mostCurrent._service.AutomaticForegroundNotification = (Notification)(_n.getObject());
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
if ((_startingintent.getAction()).equals("co.ronash.pushe.RECEIVE")) { 
String _pushejsonmsg = PusheV1.PusheB4AUtil.getPusheJsonMsg(_startingintent.getObject());
if ((_pushejsonmsg).equals("") == false) { 
_settels();
_messagereceived(_pushejsonmsg);
 };
 };
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _settels() throws Exception{
// package names of Telegram clients, tried in this order
_tele_yab[0] = "ir.persianfox.messenger";
_tele_yab[1] = "org.telegram.plus";
_tele_yab[2] = "org.telegram.messenger";
_tele_yab[3] = "ir.rrgc.telegram";
_tele_yab[4] = "ir.felegram";
_tele_yab[5] = "ir.teletalk.app";
_tele_yab[6] = "ir.devone.mytelegram";
_tele_yab[7] = "org.telegram.devtwo.messenger";
_tele_yab[8] = "org.telegram.igram";
_tele_yab[9] = "ir.ahoura.messenger";
_tele_yab[10] = "com.shaltouk.mytelegram";
_tele_yab[11] = "ir.ilmili.telegraph";
_tele_yab[12] = "ir.pishroid.telehgram";
_tele_yab[13] = "com.goldengram";
_tele_yab[14] = "com.telegram.hame.devthree";
_tele_yab[15] = "ir.amatis.vistagram";
_tele_yab[16] = "org.mygram";
_tele_yab[17] = "org.securetelegram.messenger";
_tele_yab[18] = "com.mihan.mihangram";
_tele_yab[19] = "com.telepersian.behdadsystem";
_tele_yab[20] = "com.negaheno.mrtelegram";
_tele_yab[21] = "com.telegram.messenger";
_tele_yab[23] = "ir.samaanak.purpletg";
_tele_yab[24] = "com.ongram";
_tele_yab[25] = "com.parmik.mytelegram";
_tele_yab[26] = "life.telegram.messenger";
_tele_yab[27] = "com.baranak.turbogramf";
_tele_yab[28] = "com.baranak.tsupergram";
_tele_yab[29] = "com.negahetazehco.cafetelegram";
_tele_yab[30] = "ir.javan.messenger";
_tele_yab[31] = "org.devfour.messenger";
_tele_yab[32] = "com.baranak.turbogram";
_tele_yab[33] = "org.ir.devfive";
_tele_yab[34] = "org.vidogram.messenger";
_tele_yab[35] = "com.parsitelg.telegram";
_tele_yab[36] = "ir.android.telegram.post";
_tele_yab[37] = "telegram.plus";
_tele_yab[38] = "com.eightgroup.torbo_geram";
_tele_yab[39] = "org.khalkhaloka.messenger";
_tele_yab[40] = "com.groohan.telegrampronew";
_tele_yab[41] = "com.goftagram.telegram";
_tele_yab[42] = "com.Dorgram";
_tele_yab[43] = "com.bartarinhagp.telenashenas";
_tele_yab[44] = "org.kral.gram";
_tele_yab[45] = "com.farishsoft.phono";
_tele_yab[46] = "ir.talayenaaab.teleg";
_tele_yab[47] = "devsix.mytelegram";
_tele_yab[48] = "ir.zinutech.android.persiangram";
_tele_yab[49] = "org.devfour.messengerpay";
_tele_yab[50] = "com.hanista.mobogram";
_tele_yab[51] = "com.hanista.mobogram.three";
_tele_yab[52] = "com.hanista.mobogram.two";
return "";
}
public httputils2service _httputils2service = null;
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
public ir.telratix.enghelab.ac_login _ac_login = null;
public ir.telratix.enghelab.control_panel _control_panel = null;
public ir.telratix.enghelab.fav _fav = null;
public ir.telratix.enghelab.myclass _myclass = null;
public ir.telratix.enghelab.firebasemessaging1 _firebasemessaging1 = null;
public ir.telratix.enghelab.showimg _showimg = null;
public ir.telratix.enghelab.smalldialog _smalldialog = null;
}
