/*
 * Runs as an Android service that, once created, downloads update information as JSON. When the
 * server reports a higher version code than the installed one, it posts a notification linking to
 * the update and exits the app. Android lifecycle callbacks are translated into the subs
 * service_create, service_start and service_destroy through the shared process BA, which is built
 * on the first creation in the process. The broadcast receiver starts the service, and onCreate
 * raises service_create, which starts the HTTP job. The finished job comes back to _jobdone, which
 * fills the static _maparry and _colroot.
 */
package ir.telratix.enghelab;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

//Service
public class updatejbari extends  android.app.Service{
	/**
	 * Starts the service when a broadcast arrives, passing the received intent along as the extra
	 * b4a_internal_intent.
	 */
	public static class updatejbari_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (updatejbari) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, updatejbari.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
	}

	}
    /**
     * Set in onCreate and cleared in onDestroy; _service_start reads its _service, so it must only
     * run while an instance exists.
     */
    static updatejbari mostCurrent;
	/**
	 * Shared by every instance in the process and created only on the first onCreate; later
	 * creations reuse it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return updatejbari.class;
	}
	 @Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.telratix.enghelab", "ir.telratix.enghelab.updatejbari");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);		    
            }
            try {
                // Initialises the process globals through the main class's static
                // initializeProcessGlobals, found by reflection; any failure aborts creation as a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's subs by name so that raiseEvent and the htSubs lookup in
            // handleStart can find service_create, service_start and service_destroy.
            processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.telratix.enghelab.updatejbari", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper allows it, service_create is raised right away; otherwise the
        // deferred task in onStartCommand raises it.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (updatejbari) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper does not run handleStart itself, a queued task raises service_create and
    	// then handleStart, so the create sub still comes before the start sub. The task removes
    	// itself from the wait list when it is done.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
            	handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
	                BA.LogInfo("** Service (updatejbari) Create **");
	                processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after it is killed.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (updatejbari) Start **");
    	    java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	    if (startEvent != null) {
    	    	// The start sub receives an IntentWrapper only when it declares a parameter;
    	    	// _service_start here takes one.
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
        BA.LogInfo("** Service (updatejbari) Destroy **");
    	// service_destroy runs before the service and mostCurrent are cleared, so the sub can
    	// still reach them.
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
/**
 * Static, so one download job is shared by the process; _service_create initialises it with the
 * name updateu, which _jobdone checks.
 */
public static anywheresoftware.b4a.samples.httputils2.httpjob _updatejob = null;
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
/**
 * Filled by _jobdone: _maparry collects every map from the downloaded array, and _colroot ends up
 * holding the last one.
 */
public static anywheresoftware.b4a.objects.collections.List _maparry = null;
public static anywheresoftware.b4a.objects.collections.Map _colroot = null;

/**
 * Called when the HTTP job finishes; only a successful job named updateu is handled, and any other
 * job returns an empty string with no effect.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
BA.IterableList _arry = null;
anywheresoftware.b4a.objects.IntentWrapper _inn = null;
anywheresoftware.b4a.objects.NotificationWrapper _nn = null;
if (_job._success && _job._jobname.equals("updateu")) { 
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_job._getstring());
_arry = new anywheresoftware.b4a.objects.collections.List();
_arry = _jp.NextArray();
_colroot = new anywheresoftware.b4a.objects.collections.Map();
{
final int step12 = 1;
final int limit12 = (int) (_arry.getSize()-1);
// The step is fixed at 1, so i runs from 0 to size - 1; an array of 3 maps sets _colroot three
// times and adds all three to _maparry, leaving the third in _colroot.
for (int i = (int) (0); (step12 > 0 && i <= limit12) || (step12 < 0 && i >= limit12); i = i + step12 ) {
_colroot.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_arry.Get(i)));
_maparry.Add(_colroot.getObject());
 }
};
// A newer version code on the server: notify with a link to it and quit
if (anywheresoftware.b4a.keywords.Common.Application.getVersionCode()<BA.ObjectToNumber(_colroot.Get((Object)("updatei")))) { 
_inn = new anywheresoftware.b4a.objects.IntentWrapper();
// When tapped, the notification opens the address stored under ad with a view action.
_inn.Initialize(_inn.ACTION_VIEW,BA.ObjectToString(_colroot.Get((Object)("ad"))));
_nn = new anywheresoftware.b4a.objects.NotificationWrapper();
_nn.Initialize();
_nn.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_nn.setIcon("icon");
_nn.setLight(anywheresoftware.b4a.keywords.Common.True);
_nn.SetInfoNew(processBA,BA.ObjectToCharSequence(_colroot.Get((Object)("title"))),BA.ObjectToCharSequence(_colroot.Get((Object)("body"))),_inn.getObject());
_nn.setSound(anywheresoftware.b4a.keywords.Common.True);
_nn.setVibrate(anywheresoftware.b4a.keywords.Common.False);
// Posted with id 1, so a repeat replaces the earlier notification rather than adding another; the
// app then exits.
_nn.Notify((int) (1));
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates the static objects; the list and map are initialised only later, in _service_create.
_updatejob = new anywheresoftware.b4a.samples.httputils2.httpjob();
_maparry = new anywheresoftware.b4a.objects.collections.List();
_colroot = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _service_create() throws Exception{
// Passing this class as the target makes the finished job come back to _jobdone here.
_updatejob._initialize(processBA,"updateu",updatejbari.getObject());
_updatejob._download("https://app-updates.example/apprahbar/update/up.php");
_maparry.Initialize();
_colroot.Initialize();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Takes the service out of automatic foreground mode through the current instance's ServiceHelper.
mostCurrent._service.StopAutomaticForeground();
return "";
}
}
