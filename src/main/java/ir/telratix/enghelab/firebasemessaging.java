package ir.telratix.enghelab;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import valvivik.shortcut.badger.ariabadger;

import barxdroid.NotificationBuilder.NotificationBuilder;

public class firebasemessaging extends  android.app.Service{
	public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

				@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			// The original intent travels as an extra so the service can recover it. A null intent
			// starts the service without one.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    static firebasemessaging mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}

    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
  		// processBA is static and is built only once per process. Later service instances reuse it
  		// and skip global initialization.
  		if (processBA == null) {
			processBA = new BA(this, null, null, "ir.telratix.enghelab", "ir.telratix.enghelab.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA))
                processBA.raiseEvent2(null, true, "SHELL", false);
			try {
				// Process globals in the main module are initialized by reflection. Any failure
				// aborts service creation.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            
			processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
        // The service reference is set before service_create is raised, so handlers can reach it.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.telratix.enghelab.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	@SuppressWarnings("deprecation")
    public void onStart(android.content.Intent intent, int startId) {
		// This is the older start entry point, and it forwards with zero flags and startId.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                
                handleStart(intent);
            }
        }))
			;
		else {
			// When the start cannot run now, it is deferred, and service_create is raised before
			// handleStart in the same runnable.
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Once killed, the service is not recreated unless a new start intent arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// service_start may be declared with or without an intent parameter. The wrapper is
    		// built only when the handler takes one.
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
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
        // service_destroy runs before the references are cleared, so the handler can still use
        // them.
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
public static NotificationBuilder _notyfi = null;
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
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
public dlmanager _dlmanager = null;
public codes _codes = null;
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
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
int _maxid = 0;
anywheresoftware.b4a.objects.collections.Map _parmetr = null;
String _title = "";
anywheresoftware.b4a.phone.PackageManagerWrapper _utils = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _icon = "";
if (mostCurrent._alimochat._visiblesafechat==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._alimochat._curchat.IsInitialized()) { mostCurrent._alimochat._curchat.Close(); };
mostCurrent._alimochat._curchat.setObject((android.database.Cursor)(mostCurrent._alimochat._sqlchat.ExecQuery(" SELECT max(id) from chats ")));
mostCurrent._alimochat._curchat.setPosition((int) (0));
_maxid = (int) (0);
// max(id) on an empty table yields NULL, so maxid stays 0. A value such as "42.0" is parsed and
// cast to 42.
if (mostCurrent._alimochat._curchat.GetString("max(id)")!= null) { 
_maxid = (int) (Double.parseDouble(mostCurrent._alimochat._curchat.GetString("max(id)")));
 };
_parmetr = new anywheresoftware.b4a.objects.collections.Map();
_parmetr.Initialize();
_parmetr.Put((Object)("maxid"),(Object)(_maxid));
// The "modir" role posts only maxid, and every other role also sends the chat name.
if ((mostCurrent._alimochat._karbar).equals("modir")) { 
mostCurrent._alimochat._retrofitchek.Post("RetrofitChek","chat_rahbar/checktable.php", (java.util.Map)(_parmetr.getObject()));
 }else {
_parmetr.Put((Object)("namesafechat"),(Object)(mostCurrent._alimochat._stringkomaki));
mostCurrent._alimochat._retrofitchek.Post("RetrofitChek","chat_rahbar/checktable.php", (java.util.Map)(_parmetr.getObject()));
 };
 };
// Without a "title" entry, no notification is shown, but the badge and chat refresh steps below
// still run.
if (_message.GetData().Get((Object)("title"))!= null) { 
_title = BA.ObjectToString(_message.GetData().Get((Object)("title")));
anywheresoftware.b4a.keywords.Common.LogImpl("116515091",_title,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_notyfi.Initialize(processBA);
_notyfi.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_utils = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// Tapping the notification opens the app through its own launch intent.
_in = _utils.GetApplicationIntent(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_notyfi.setIntent(processBA,(android.content.Intent)(_in.getObject()));
// The file named by the title is deleted only while the chat is visible and only if the name stays
// inside the internal directory.
if (mostCurrent._alimochat._visiblesafechat==anywheresoftware.b4a.keywords.Common.True && _isinsidedir(anywheresoftware.b4a.objects.streams.File.getDirInternal(),BA.ObjectToString(_message.GetData().Get((Object)("title"))))) { 
anywheresoftware.b4a.objects.streams.File.Delete(anywheresoftware.b4a.objects.streams.File.getDirInternal(),BA.ObjectToString(_message.GetData().Get((Object)("title"))));
 };
_icon = "icon";
_notyfi.setSmallIcon(_icon);
_notyfi.setContentTitle("یک پیام جدید از: "+BA.ObjectToString(_message.GetData().Get((Object)("title"))));
_notyfi.setContentText(BA.ObjectToString(_message.GetData().Get((Object)("message"))));
// The fixed id 1 means each new message replaces the previous notification instead of stacking.
_notyfi.Notify(processBA,(int) (1));
 };
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._alimochat.getObject()))) { 
_tedadpayamjadidgerefteshodeaznot();
 };
if (mostCurrent._alimochat._visiblesafechat==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._alimochat.getObject()),"tededpayamjadid");
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._alimochat.getObject()),"listnamayeshuserrefresh");
return "";
}
/**
 * Returns true only when the name, once resolved, lies strictly below the directory. With base
 * "/data/x/files", "a.txt" becomes "/data/x/files/a.txt" and passes, while "../b" resolves outside
 * and fails. The separator is appended so a sibling such as "/data/x/files2/a" does not match, and
 * a name of "." resolves to the base itself and also fails.
 */
private static boolean _isinsidedir(String _dir, String _name) {
	try {
		java.io.File _base = new java.io.File(_dir).getCanonicalFile();
		java.io.File _target = new java.io.File(_base, _name).getCanonicalFile();
		return _target.getPath().startsWith(_base.getPath() + java.io.File.separator);
	} catch (java.io.IOException e) {
		return false;
	}
}
public static String  _fm_tokenrefresh(String _token) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// These objects are created once per process, before service_create initializes _fm.
_notyfi = new barxdroid.NotificationBuilder.NotificationBuilder();
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
// The "fm" prefix routes message events to _fm_messagearrived and token events to
// _fm_tokenrefresh.
_fm.Initialize(processBA,"fm");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
if (_fm.HandleIntent((android.content.Intent)(_startingintent.getObject()))) { 
 };
return "";
}
public static String  _subscribetotopics() throws Exception{
_fm.SubscribeToTopic("general");
return "";
}
public static String  _tedadpayamjadidgerefteshodeaznot() throws Exception{
ariabadger _bdg = null;
// unread notification count is kept in the file "newnot" and shown as the launcher badge
if (anywheresoftware.b4a.objects.streams.File.Exists(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"newnot")==anywheresoftware.b4a.keywords.Common.True) { 
// The count is stored as text. "3" is parsed to 3.0, and 4 is written back.
anywheresoftware.b4a.objects.streams.File.WriteString(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"newnot",BA.NumberToString(Double.parseDouble(anywheresoftware.b4a.objects.streams.File.ReadString(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"newnot"))+1));
 }else {
anywheresoftware.b4a.objects.streams.File.WriteString(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"newnot",BA.NumberToString(1));
 };
_bdg = new ariabadger();
// The badge reads the file just written, so it always shows the stored count.
_bdg.SetBadge((int) (Double.parseDouble(anywheresoftware.b4a.objects.streams.File.ReadString(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"newnot"))));
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"tedadpayamjadidbarayeestefadeazbadge");
return "";
}
}
