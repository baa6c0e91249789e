package ir.telratix.enghelab;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

//Service
public class dlmanager extends  android.app.Service{
	/**
	 * Forwards any broadcast to this service. The received intent travels as the
	 * "b4a_internal_intent" extra, but only when it is not null.
	 */
	public static class dlmanager_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (dlmanager) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, dlmanager.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
	}

	}
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is alive.
     */
    static dlmanager mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return dlmanager.class;
	}
	 @Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // processBA is static and outlives the service instance. This one-time setup runs only on
        // the first create in the process; later creates reuse it.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.telratix.enghelab", "ir.telratix.enghelab.dlmanager");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);		    
            }
            try {
                // Process globals of every module are set up through the main class by reflection.
                // Any failure is rethrown unchecked and aborts the create.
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
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.telratix.enghelab.dlmanager", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it. Otherwise the
        // deferred runnable in onStartCommand raises it before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (dlmanager) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy start callback, routed to onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper cannot run the start now, the queued runnable raises service_create
    	// before handleStart, keeping create ahead of start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
            	handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
	                BA.LogInfo("** Service (dlmanager) Create **");
	                processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: after the system kills the service it is not restarted unless a new start
		// request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (dlmanager) Start **");
    	    // The service_start sub may take an intent or nothing. The intent wrapper is built
    	    // only when the sub declares a parameter. With no such sub, nothing is raised.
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
        BA.LogInfo("** Service (dlmanager) Destroy **");
    	// Raised before the service reference and mostCurrent are cleared, so the handler can
    	// still reach them.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; returning null refuses every bind request.
		return null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static aghajari.retrofit.Retrofit _retrofit = null;
public static aghajari.retrofit.Amir_RetrofitRequest _req = null;

public static String  _dl_onerror(String _message,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("130015873","download failed: "+_message+" ("+anywheresoftware.b4a.BA.NumberToString(_code)+")",anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent.stopSelf();
return "";
}
public static String  _dl_onsucess(String _key,String _dir,String _filename,long _length) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
android.net.Uri _uri = null;
anywheresoftware.b4a.keywords.Common.LogImpl("130081537","downloaded "+_key+": "+_dir+"/"+_filename+" ("+anywheresoftware.b4a.BA.NumberToString(_length)+")",0);
// the package installer reads the file through the app's FileProvider
_uri = android.support.v4.content.FileProvider.getUriForFile(BA.applicationContext,"ir.telratix.enghelab.provider",new java.io.File(_dir,_filename));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"");
_in.getObject().setDataAndType(_uri,"application/vnd.android.package-archive");
_in.getObject().addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
_retrofit = new aghajari.retrofit.Retrofit();
_req = new aghajari.retrofit.Amir_RetrofitRequest();
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _startdownload(String _link,String _name) throws Exception{
// the name comes back as the key of dl_onsucess
_retrofit.Initialize2(processBA,ir.telratix.enghelab.menuchat._base_domaine);
_retrofit.SetDownloadOptions().WithKey(_name).Build();
_req = _retrofit.Download("dl",_link);
return "";
}
}
