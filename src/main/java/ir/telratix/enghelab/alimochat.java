package ir.telratix.enghelab;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitRequest;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import valvivik.shortcut.badger.ariabadger;

import com.aghajari.rv.Amir_RecyclerView;
import com.telvirix.appcompat.wrapper.MaterialEditTextWrapper;

import ir.tapsell.sdk.b4a.Tapsell;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The Android activity that hosts the chat. Its static "_"-prefixed methods are the event subs
 * that processBA calls by name, and they reach views only through mostCurrent.
 */
public class alimochat extends Activity implements B4AActivity{
    /**
     * Set in onCreate and onResume and cleared in onPause. The static event subs dereference it to
     * reach the current instance's views, so it is null between a pause and the next resume.
     */
    public static alimochat mostCurrent;
    /**
     * Stops WaitForLayout from calling afterFirstLayout more than once after each onCreate;
     * onCreate resets it to false.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create has been raised in this process. It is passed as the
     * firstTime argument and then cleared, so later recreations see false.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide runtime context. It is created only when null in onCreate, so it outlives
     * recreated activity instances, and every event sub is raised through it.
     */
    public static BA processBA;
    /**
     * Per-instance context created in afterFirstLayout. It stays null until the first layout pass,
     * which is why onResume posts ResumeMessage only when it is set.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu adds nothing and
     * returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an activity_keypress sub exists. null means it has not been looked up yet, so
     * the lookup happens only on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance paused without finishing. The next onCreate finishes it so two
     * copies of this screen do not stay alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
/**
 * Connection to chats.db in the internal directory. It is opened once in _activity_create when not
 * yet initialized and reused by every query and insert in this class.
 */
public static SQL _sqlchat = null;
/**
 * Single cursor shared by several queries; the handlers that reuse it close the previous result
 * first when it is initialized, and each query reassigns it.
 */
public static SQL.CursorWrapper _curchat = null;
/**
 * Logged-in user name, taken from the last row of tbl1 in _activity_create. An empty value makes
 * the activity finish; the value "modir" switches the list filter, the room key and the checktable
 * parameters.
 */
public static String _karbar = "";
/**
 * Key of the open conversation, matched against chats.namesafechat. It is either two user names
 * joined (see _listnamayeshuser_onitemclick) or the text of one of the two fixed room entries.
 */
public static String _stringkomaki = "";
/**
 * Total of all unread counters. It is reset and re-summed on each sync in
 * ResumableSub_tededpayamjadid and shown in a message box when above zero.
 */
public static int _tedadkolpayamha = 0;
/**
 * True while a conversation is on screen. It is set when the chat view opens and cleared when the
 * back key returns to the user list.
 */
public static boolean _visiblesafechat = false;
public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
/**
 * Client for checktable.php; its responses arrive in _retrofitchek_onnext and
 * _retrofitchek_onerror under the tag RetrofitChek.
 */
public static Retrofit _retrofitchek = null;
public static Retrofit _retrofitrefreshtoken = null;
/**
 * Sent as "key=" plus this value in the Authorization header of both FCM senders; _globals assigns
 * it.
 */
public static String _api_key = "";
/**
 * FCM token of the user last tapped in the list, copied from _itemkarbaran.token;
 * _btn_ersalchat_click targets it with _sendfcmmessage.
 */
public static String _tokenkarbar = "";
/**
 * Marks that the next checktable response should switch to the chat view. Tapping a user or
 * sending a message raises it, and the handler that switches views lowers it again.
 */
public static boolean _boleankomaki = false;
/**
 * Id of the last Tapsell ad reported available; _tapsell_onexpiring clears it.
 */
public static String _ad = "";
public Common __c = null;
public Amir_RetrofitRequest _req = null;
public Retrofit _retrofitlistkarbaran = null;
public Retrofit _retrofitinsertchatkhososi = null;
public ariabadger _asb = null;
/**
 * Canvas bound to a chat row in _listchatkhososi_oncreateviewholder and used by the bind step only
 * to measure text width.
 */
public CanvasWrapper _c = null;
public GradientDrawable _gd = null;
public GradientDrawable _bachgrandchat = null;
public FirebaseAnalyticsWrapper _analytic = null;
/**
 * Backing list of the user recycler. After a successful download it holds _itemkarbaran objects;
 * after an offline fallback it holds the plain strings read from listkarbaran.list, and both bind
 * and click handle either form.
 */
public List _listkarbaran = null;
public JSONParser _j = null;
public PanelWrapper _pnlchat = null;
public Amir_RecyclerView _listnamayeshuser = null;
/**
 * Backing list of the chat recycler, one _itemchat per row of chats whose namesafechat equals
 * _stringkomaki.
 */
public List _listchat = null;
public Amir_RecyclerView _listchatkhososi = null;
public MaterialEditTextWrapper _edtchatkhososi = null;
public ButtonWrapper _btn_ersalchat = null;
/**
 * Measures the multi-line text height of chat bubbles in _listchatkhososi_onbindviewholder.
 */
public StringUtils _meshurheight = null;
public Tapsell _tapsell = null;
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
public ir.telratix.enghelab.pushejsonservice _pushejsonservice = null;
public ir.telratix.enghelab.starter _starter = null;
public ir.telratix.enghelab.updatejbari _updatejbari = null;
public ir.telratix.enghelab.firebasemessaging _firebasemessaging = null;
public ir.telratix.enghelab.dlmanager _dlmanager = null;
public ir.telratix.enghelab.codes _codes = null;
public ir.telratix.enghelab.menuchat _menuchat = null;
public ir.telratix.enghelab.bigdialog _bigdialog = null;
public ir.telratix.enghelab.textdialog _textdialog = null;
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
 * One chat message. The fields match both the columns of the chats table and the keys posted to
 * insertchatkhososi.php. Rows built in the query loops never call Initialize, so IsInitialized
 * stays false on them.
 */
public static class _itemchat{
public boolean IsInitialized;
public String namesafechat;
public String namekarbary;
public String matnchat;
public String saatersal;
/**
 * Marks the item initialized and sets every text field to the empty string.
 */
public void Initialize() {
IsInitialized = true;
namesafechat = "";
namekarbary = "";
matnchat = "";
saatersal = "";
}
@Override
		public String toString() {
			// Renders the fields through BA.TypeToString, as used when the item is logged.
			return BA.TypeToString(this, false);
		}}
/**
 * One entry of the user list. tadadpayamjadid holds the unread count as text; it starts as "0" and
 * is the sort key used after each sync.
 */
public static class _itemkarbaran{
public boolean IsInitialized;
public String user_name;
public String family_name;
public String phone_number;
public String token;
public String tadadpayamjadid;
/**
 * Marks the item initialized and empties every field, including the unread count.
 */
public void Initialize() {
IsInitialized = true;
user_name = "";
family_name = "";
phone_number = "";
token = "";
tadadpayamjadid = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

    /**
     * Android entry point. It creates processBA on the first instance, or finishes a paused
     * earlier instance on later ones. It then installs an empty BALayout and defers the rest of
     * the setup to afterFirstLayout, which needs measured sizes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA survives recreation, so subs are loaded and the device density is recorded
        // only once per process.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "ir.telratix.enghelab", "ir.telratix.enghelab.alimochat");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            // Only a different, still-referenced instance is finished; a recreated instance never
            // finishes itself.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (alimochat).");
                previous.finish();
            }
        }
        // Events stay marked as paused until afterFirstLayout resumes the activity, so nothing
        // treats this screen as running before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old instance's activity context; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is posted here, after 5 ms, only when startFromActivity returns true;
        // the same Runnable is also handed to that helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once per instance, after WaitForLayout has seen a non-zero width. It builds the
     * activity context, runs process globals, then _globals, then activity_create, and finally
     * raises activity_resume. A stale instance that is no longer mostCurrent returns at once.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "ir.telratix.enghelab", "ir.telratix.enghelab.alimochat");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts view id numbering so that views created for this instance get fresh ids.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell (debug) runtime only: announces the module and re-initialises the activity wrapper
        // before the normal events run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.telratix.enghelab.alimochat", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals and _globals must create the wrapper objects before
        // _activity_create calls Initialize on them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (alimochat) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have let another instance become current, and then this one must not
        // raise a resume.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (alimochat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Recreates the options menu through reflection so that items added during create are
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues a menu item added by the subs; onCreateOptionsMenu turns the queue into real menu
     * entries.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button when an activity_actionbarhomeclick sub exists, then lets
     * a hook take over if it returns true. Otherwise it adds every queued item; each item raises
     * its lower-cased event name plus _click.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (item.addToBar) {
                        // Items marked addToBar are shown in the action bar when there is room;
                        // the reflection call is skipped on platforms older than Honeycomb.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is reported as activity_actionbarhomeclick and consumed; every other
        // item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only gives the hook a chance to edit the menu; always returns true so the menu is shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    /**
     * Forwards focus changes to activity_windowfocuschanged when that sub exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class token passed to CallSubDelayed, IsPaused and StartActivity to refer to this activity.
     */
    public static Class<?> getObject() {
        return alimochat.class;
    }

    /**
     * A hook may consume the key first. When activity_keypress exists, the back key on newer
     * platforms is posted to run after the current event and reported as handled at once; other
     * keys go through runDirectly, whose false result falls back to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On newer devices the back key is handled after the current event completes
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same pattern for key-up: a hook goes first, then activity_keyup; a null or true result
     * counts as handled.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (result == null || result) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Stores the new intent so later getIntent calls see it, then passes it to the hook.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Ignores pauses of stale instances and of instances that never reached afterFirstLayout. It
     * closes dialogs, raises activity_pause with isFinishing as UserClosed, and clears mostCurrent
     * until the next onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (alimochat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a pause that is not a finish is remembered, so that a new instance can finish this
        // one.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Makes this instance current again. Resume is posted as a message only after the first
     * layout, because the very first activity_resume is raised by afterFirstLayout itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Lets processBA route the result to any waiting callback before the hook sees it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raising "globals" runs _globals, which creates this instance's view and helper objects.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult per requested permission, paired with whether it was
     * granted; both arrays are indexed together.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Runs the app-wide process globals through the main module by reflection; any failure is
     * rethrown unchecked and stops startup.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Wraps the label's TextView in a JavaObject and calls setTextIsSelectable by reflection; the
 * empty string returned is the usual result of a sub.
 */
public static String  _textisselectable(LabelWrapper _txt1,boolean _select) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.setObject(_txt1.getObject());
_jo.RunMethod("setTextIsSelectable",new Object[]{(Object)(_select)});
return "";
}
/**
 * Accepts a file name only if its canonical path lies strictly below the directory. For example,
 * with base /d/files, "ali" gives /d/files/ali and passes, "../x" resolves to /d/x and fails, and
 * "" resolves to /d/files itself, which lacks the trailing separator and fails. A null name or an
 * IOException also gives false.
 */
private static boolean _isinsidedir(String _dir,String _name) {
if (_name == null) return false;
try {
java.io.File _base = new java.io.File(_dir).getCanonicalFile();
java.io.File _target = new java.io.File(_base,_name).getCanonicalFile();
return _target.getPath().startsWith(_base.getPath()+java.io.File.separator);
} catch (java.io.IOException e) {
return false;
}
}
/**
 * Failure callback for the FCM requests tagged amirfcm; it only logs the message.
 */
public static String  _amirfcm_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("122413313",_error,0);
return "";
}
/**
 * Success callback for the FCM requests tagged amirfcm: logs the body and shows a short toast.
 */
public static String  _amirfcm_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("122347777",_responsebody.getString(),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Does nothing when the input is empty. Otherwise it posts the message to the server, shows a
 * progress dialog, pushes an FCM message, clears the input and raises _boleankomaki. The server
 * reply goes to _retrofitinsertchatkhososi_onnext, which starts the fetch that brings the message
 * back into the list.
 */
public static String  _btn_ersalchat_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _mfcm = null;
if ((mostCurrent._edtchatkhososi.getText()).equals("") == false) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("namesafechat"),(Object)(_stringkomaki));
_m.Put((Object)("namekarbary"),(Object)(_karbar));
_m.Put((Object)("matnchat"),(Object)(mostCurrent._edtchatkhososi.getText()));
// Time of sending as two-digit hour and minute: NumberFormat with at least 2 integer digits turns
// 9 and 5 into "09:05".
_m.Put((Object)("saatersal"),(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(DateTime.GetHour(DateTime.getNow()),(int)(Double.parseDouble("2")),(int)(Double.parseDouble("2")))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(DateTime.GetMinute(DateTime.getNow()),(int)(Double.parseDouble("2")),(int)(Double.parseDouble("2")))));
mostCurrent._retrofitinsertchatkhososi.Post("RetrofitInsertChatKhososi","chat_rahbar/insertchatkhososi.php",(java.util.Map)(_m.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631\u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645..."),anywheresoftware.b4a.keywords.Common.True);
// With a selected user's token the push goes to that device with the sender as title; the else
// branch sends to the general topic.
if (_tokenkarbar!= null) { 
_mfcm = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("title"),(Object)(_karbar),(Object)("message"),(Object)(mostCurrent._edtchatkhososi.getText()),(Object)("sound"),(Object)("default")});
_sendfcmmessage(_tokenkarbar,_mfcm);
 }else {
_sendfcmmessageall(mostCurrent._edtchatkhososi.getText());
 };
// The input text is read several times above, so it must be cleared only after the map and the
// push are built.
mostCurrent._edtchatkhososi.setText(BA.ObjectToCharSequence(""));
_boleankomaki = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Sets up the chat screen. The user name comes first: an empty name shows a toast and finishes the
 * activity. Otherwise it opens chats.db, prepares the three Retrofit clients, posts the FCM token,
 * builds the views and calls _refresh, which starts the chain that fills the user list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mfcm = null;
mostCurrent._tapsell.initialize(mostCurrent.activityBA,"YOUR_TAPSELL_APP_KEY");
// The query result lives in the main module's cursor. The loop keeps the user_name of the last
// row, and with no rows _karbar keeps its earlier value.
ir.telratix.enghelab.main._cur.setObject(ir.telratix.enghelab.user_accont._sql.ExecQuery(" SELECT * FROM tbl1 where id"));
{
final int step7 = 1;
final int limit7 = (int) (ir.telratix.enghelab.main._cur.getRowCount()-1);
for (int _i = (int) (0) ;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
ir.telratix.enghelab.main._cur.setPosition(_i);
_karbar = ir.telratix.enghelab.main._cur.GetString("user_name");
anywheresoftware.b4a.keywords.Common.LogImpl("120709382",_karbar,anywheresoftware.b4a.keywords.Common.Colors.Red);
 }
};
if (_karbar.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
// the chat database ships in the assets and is copied on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"chats.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"chats.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"chats.db");
 };
// _sqlchat is a process global, so a recreated activity reuses the open connection instead of
// opening it again.
if (_sqlchat.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sqlchat.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"chats.db",anywheresoftware.b4a.keywords.Common.False);
 };
// All three clients share the server base from menuchat._base_domaine, so that value must be set
// before this runs.
_retrofitrefreshtoken.Initialize2(processBA,mostCurrent._menuchat._base_domaine);
mostCurrent._retrofitlistkarbaran.Initialize2(processBA,mostCurrent._menuchat._base_domaine);
// Streaming download: the list arrives as a file, whose directory and name are handed to
// _retrofitlistkarbaran_onsucess.
mostCurrent._retrofitlistkarbaran.SetDownloadOptions().Streaming(anywheresoftware.b4a.keywords.Common.True).Build();
mostCurrent._retrofitinsertchatkhososi.Initialize2(processBA,mostCurrent._menuchat._base_domaine);
mostCurrent._analytic.Initialize();
// Topic subscription is run later through the firebasemessaging service instead of inline.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(ir.telratix.enghelab.firebasemessaging.getObject()),"SubscribeToTopics");
_fm.Initialize(processBA,"fm");
_mfcm = new anywheresoftware.b4a.objects.collections.Map();
_mfcm.Initialize();
_mfcm.Put((Object)("user_name"),(Object)(_karbar));
_mfcm.Put((Object)("token"),(Object)(_fm.getToken()));
// Registers the current FCM token for this user name; the reply is only logged in
// _retrofitrefreshtoken_onnext.
_retrofitrefreshtoken.Post("RetrofitRefreshToken","chat_rahbar/updatetoken.php",(java.util.Map)(_mfcm.getObject()));
// _gd is the shared background of the unread badges and _bachgrandchat the shared background of
// the chat bubbles; the colour array is null and the two differ only in corner radius.
mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),(int[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._gd.setCornerRadius((float) (180));
mostCurrent._bachgrandchat.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),(int[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._bachgrandchat.setCornerRadius((float) (10));
mostCurrent._listkarbaran.Initialize();
mostCurrent._listchat.Initialize();
mostCurrent._edtchatkhososi.Initialize(mostCurrent.activityBA,"edtchatkhososi");
mostCurrent._edtchatkhososi.setHint("\u067e\u06cc\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f...");
mostCurrent._edtchatkhososi.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edtchatkhososi.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_ersalchat.Initialize(mostCurrent.activityBA,"btn_ersalchat");
mostCurrent._btn_ersalchat.setTypeface(TypefaceWrapper.getMATERIALICONS());
// The character set here is drawn in the Material Icons typeface chosen on the line above.
mostCurrent._btn_ersalchat.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe163))));
mostCurrent._btn_ersalchat.setTextSize((float) (30));
// The send button, input and chat list start hidden; only the user list shows until a conversation
// is opened.
mostCurrent._btn_ersalchat.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlchat.Initialize(mostCurrent.activityBA,"pnlchat");
mostCurrent._pnlchat.setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// The panel covers the whole activity, 100%x by 100%y, and every other view is placed inside it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlchat.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._listnamayeshuser.Initializer(processBA,"listnamayeshuser").ListView().Build();
mostCurrent._listnamayeshuser.DefaultAdapter();
mostCurrent._listnamayeshuser.DividerHorizontal().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Margin2((int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))).Build();
mostCurrent._listchatkhososi.Initializer(processBA,"listchatkhososi").ListView().Build();
mostCurrent._listchatkhososi.DefaultAdapter();
// Both recyclers take the same rectangle (10%x, 11%y, 80%x by 80%y), so visibility alone decides
// which one the user sees.
mostCurrent._pnlchat.AddView((android.view.View)(mostCurrent._listnamayeshuser.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._pnlchat.AddView((android.view.View)(mostCurrent._listchatkhososi.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
// The input takes the bottom strip from 0 to 85%x and the send button the remaining 15%x, both at
// 92%y and 7%y tall.
mostCurrent._pnlchat.AddView((android.view.View)(mostCurrent._edtchatkhososi.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._pnlchat.AddView((android.view.View)(mostCurrent._btn_ersalchat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._pnlchat.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"safechat.png").getObject()));
mostCurrent._listchatkhososi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtchatkhososi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtchatkhososi.setColor(((int)1692385215));
mostCurrent._btn_ersalchat.setColor(((int)1692385215));
mostCurrent._btn_ersalchat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// Loads the user list; everything else on this screen waits for that download.
_refresh();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u062d\u062a\u0645\u0627 \u0628\u0627\u06cc\u062f \u0628\u0647 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Consumes the back key only while a conversation is open: it hides the chat views, shows the user
 * list again and returns True. Returning False for back makes HandleKeyDelayed finish the
 * activity, and other keys return false so the default handling applies.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// leave the open chat and return to the list of users
if (mostCurrent._listnamayeshuser.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._listchatkhososi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtchatkhososi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_ersalchat.setVisible(anywheresoftware.b4a.keywords.Common.False);
_visiblesafechat = anywheresoftware.b4a.keywords.Common.False;
// The unread badges may have changed while the chat was open, so the list is redrawn before it is
// shown.
mostCurrent._listnamayeshuser.getAdapter2().NotifyDataSetChanged();
mostCurrent._listnamayeshuser.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Cancels notification 1, deletes the newnot marker file and clears the launcher badge each time
 * the screen is shown.
 */
public static String  _activity_resume() throws Exception{
ir.telratix.enghelab.firebasemessaging._notyfi.Cancel(processBA,(int) (1));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"newnot");
mostCurrent._asb.RemoveBadge();
return "";
}
/**
 * Runs once per activity instance, before _activity_create. It creates fresh, uninitialized
 * wrappers that _activity_create then initializes, and resets the per-instance flags.
 */
public static String  _globals() throws Exception{
mostCurrent._req = new Amir_RetrofitRequest();
mostCurrent._retrofitlistkarbaran = new Retrofit();
mostCurrent._retrofitinsertchatkhososi = new Retrofit();
mostCurrent._asb = new ariabadger();
mostCurrent._c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
mostCurrent._bachgrandchat = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_api_key = "YOUR_FCM_SERVER_KEY";
_tokenkarbar = "";
mostCurrent._analytic = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_boleankomaki = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._listkarbaran = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._j = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._pnlchat = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listnamayeshuser = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._listchat = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listchatkhososi = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._edtchatkhososi = new com.telvirix.appcompat.wrapper.MaterialEditTextWrapper();
mostCurrent._btn_ersalchat = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._meshurheight = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._tapsell = new ir.tapsell.sdk.b4a.Tapsell();
_ad = "";
return "";
}
/**
 * Starts the user-list download again, the same way _activity_create does.
 */
public static String  _lbl2_click() throws Exception{
_refresh();
return "";
}
/**
 * The chat recycler asks for this count; callers subtract 1 to scroll to the last row, which gives
 * -1 for an empty chat.
 */
public static int  _listchatkhososi_getitemcount() throws Exception{
if (true) return mostCurrent._listchat.getSize();
return 0;
}
/**
 * Fills a reused chat row. It reads the two labels created in _listchatkhososi_oncreateviewholder
 * by index, sizes the bubble to its text, and puts the user's own messages on the right and others
 * on the left.
 */
public static String  _listchatkhososi_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _txt = null;
ir.telratix.enghelab.alimochat._itemchat _i = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"lbl");
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt.Initialize(mostCurrent.activityBA,"");
_lbl.setObject((android.widget.TextView)(_vh.GetView((int) (0)).getObject()));
_txt.setObject((android.widget.TextView)(_vh.GetView((int) (1)).getObject()));
// Assumes _listchat holds only _itemchat objects, as both query loops build it.
_i = (ir.telratix.enghelab.alimochat._itemchat)(mostCurrent._listchat.Get(_position));
// group rooms show the sender's name above each message
if ((_stringkomaki.equals("\u0627\u062a\u0627\u0642 \u06af\u0641\u062a\u06af\u0648\u06cc \u0627\u06cc\u062f\u0647 \u0647\u0627\u06cc \u0639\u0645\u0644\u06cc \u06a9\u0631\u062f\u0646 \u0628\u06cc\u0627\u0646\u06cc\u0647 \u06af\u0627\u0645 \u062f\u0648\u0645")) || (_stringkomaki.equals("\u0627\u062a\u0627\u0642 \u06af\u0641\u062a\u06af\u0648\u06cc \u0622\u0632\u0627\u062f \u062f\u0631\u0628\u0627\u0631\u0647 \u0628\u06cc\u0627\u0646\u06cc\u0647 \u06af\u0627\u0645 \u062f\u0648\u0645 \u0627\u0646\u0642\u0644\u0627\u0628"))) { 
_lbl.setText(BA.ObjectToCharSequence(" \u06af\u0641\u062a\u0647 \u0627\u0633\u062a "+_i.namekarbary+" : \n "+_i.matnchat+" "));
_lbl.setHeight(mostCurrent._meshurheight.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
// Width from the measured single-line text: minus 3%x in the two group rooms, plus 10%x otherwise.
_lbl.setWidth((int) (mostCurrent._c.MeasureStringWidth(_lbl.getText(),_lbl.getTypeface(),_lbl.getTextSize())-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
 }else {
_lbl.setText(BA.ObjectToCharSequence(" "+_i.matnchat+" "));
_lbl.setHeight(mostCurrent._meshurheight.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_lbl.setWidth((int) (mostCurrent._c.MeasureStringWidth(_lbl.getText(),_lbl.getTypeface(),_lbl.getTextSize())+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
 };
_txt.setText(BA.ObjectToCharSequence(_i.saatersal));
// Caps wide bubbles: on a 1000 px screen a 950 px text becomes 1050 px, which is at least 900 px
// (90%x), so the width drops to 600 px (60%x).
if (_lbl.getWidth()>=anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)) { 
_lbl.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
 };
// The row grows to the bubble height plus 2%y, so long messages get taller rows.
_vh.setHeight((int) (_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
if (_i.namekarbary.equals(_karbar)) { 
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Own messages end at 80%x: a 300 px bubble on a 1000 px screen starts at 500 px, and the time
// label is placed at 72.5%x.
_lbl.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-_lbl.getWidth()));
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (153),(int) (153),(int) (153)));
_txt.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72.5),mostCurrent.activityBA)));
_txt.setTextColor(((int)-5578223));
// In the two group rooms the gravity set at creation is kept; only private chats change the
// alignment here.
if (_stringkomaki.equals("\u0627\u062a\u0627\u0642 \u06af\u0641\u062a\u06af\u0648\u06cc \u0627\u06cc\u062f\u0647 \u0647\u0627\u06cc \u0639\u0645\u0644\u06cc \u06a9\u0631\u062f\u0646 \u0628\u06cc\u0627\u0646\u06cc\u0647 \u06af\u0627\u0645 \u062f\u0648\u0645") || _stringkomaki.equals("\u0627\u062a\u0627\u0642 \u06af\u0641\u062a\u06af\u0648\u06cc \u0622\u0632\u0627\u062f \u062f\u0631\u0628\u0627\u0631\u0647 \u0628\u06cc\u0627\u0646\u06cc\u0647 \u06af\u0627\u0645 \u062f\u0648\u0645 \u0627\u0646\u0642\u0644\u0627\u0628")) {
 }else {
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 };
 }else {
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbl.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_txt.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_txt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
if (_stringkomaki.equals("\u0627\u062a\u0627\u0642 \u06af\u0641\u062a\u06af\u0648\u06cc \u0627\u06cc\u062f\u0647 \u0647\u0627\u06cc \u0639\u0645\u0644\u06cc \u06a9\u0631\u062f\u0646 \u0628\u06cc\u0627\u0646\u06cc\u0647 \u06af\u0627\u0645 \u062f\u0648\u0645") || _stringkomaki.equals("\u0627\u062a\u0627\u0642 \u06af\u0641\u062a\u06af\u0648\u06cc \u0622\u0632\u0627\u062f \u062f\u0631\u0628\u0627\u0631\u0647 \u0628\u06cc\u0627\u0646\u06cc\u0647 \u06af\u0627\u0645 \u062f\u0648\u0645 \u0627\u0646\u0642\u0644\u0627\u0628")) {
 }else {
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 };
 };
// Puts the time label 1%y above the bubble's bottom edge, using the bubble height computed above.
_txt.setTop((int) ((_lbl.getTop()+_lbl.getHeight())-_txt.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
return "";
}
/**
 * Builds the two views of a chat row: the bubble at index 0 and the time label at index 1. Bind
 * finds them by these indexes, so their order must not change. The shared canvas is bound to this
 * row so that bind can measure text.
 */
public static String  _listchatkhososi_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _txt = null;
_vh.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._c.Initialize((android.view.View)(_vh.getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"lbl");
// Every bubble uses the same drawable object, _bachgrandchat.
_lbl.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bachgrandchat.getObject()));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_vh.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
_lbl.setTextSize((float) (16));
_lbl.setTypeface(TypefaceWrapper.LoadFromAssets("irsans.ttf"));
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt.Initialize(mostCurrent.activityBA,"");
// The time label starts off screen at 95%x; bind always moves it to its real place.
_vh.AddView((android.view.View)(_txt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_txt.setTextSize((float) (10));
_txt.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_txt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM);
// Makes the message text selectable so it can be copied.
_textisselectable(_lbl,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Size of _listkarbaran, whether it holds items or plain strings.
 */
public static int  _listnamayeshuser_getitemcount() throws Exception{
if (true) return mostCurrent._listkarbaran.getSize();
return 0;
}
/**
 * Shows a name and an unread badge. Online entries are _itemkarbaran objects; if the cast fails,
 * as with the plain strings of the offline list, the catch block repeats the same work with the
 * string itself. The badge reads the counter file named after the user and shows "+N" in red when
 * N > 0, so a file holding "3" shows "+3".
 */
public static String  _listnamayeshuser_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
ir.telratix.enghelab.alimochat._itemkarbaran _ik = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.Initialize(mostCurrent.activityBA,"");
_lbl.setObject((android.widget.TextView)(_vh.GetView((int) (0)).getObject()));
_lbl2.setObject((android.widget.TextView)(_vh.GetView((int) (1)).getObject()));
try {
_ik = (ir.telratix.enghelab.alimochat._itemkarbaran)(mostCurrent._listkarbaran.Get(_position));
_lbl.setText(BA.ObjectToCharSequence(_ik.user_name));
// The entry named "modir" is shown with a fixed label instead of its raw name.
if (_ik.user_name.equals("modir")) { 
_lbl.setText(BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0645\u062f\u06cc\u0631\u06cc\u062a"));
 };
// a file named after the user holds the count of unread messages
if (_isinsidedir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_ik.user_name) && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_ik.user_name)) { 
if (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_ik.user_name))>Double.parseDouble("0")) { 
_lbl2.setText(BA.ObjectToCharSequence("+"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_ik.user_name)));
_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
_lbl2.setText(BA.ObjectToCharSequence(""));
_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 }else {
_lbl2.setText(BA.ObjectToCharSequence(""));
_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
if (_ik.user_name.equals("modir")) { 
_lbl.setText(BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0645\u062f\u06cc\u0631\u06cc\u062a"));
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
// the offline list holds plain user names instead of items
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._listkarbaran.Get(_position)));
if (_isinsidedir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(mostCurrent._listkarbaran.Get(_position))) && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(mostCurrent._listkarbaran.Get(_position)))) { 
if (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(mostCurrent._listkarbaran.Get(_position))))>Double.parseDouble("0")) { 
_lbl2.setText(BA.ObjectToCharSequence("+"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(mostCurrent._listkarbaran.Get(_position)))));
_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
_lbl2.setText(BA.ObjectToCharSequence(""));
_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 }else {
_lbl2.setText(BA.ObjectToCharSequence(""));
_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 };
return "";
}
/**
 * Builds one user row 9%y tall, with the name label at index 0 (12%x, 65%x wide) and the badge at
 * index 1. The badge uses 4%y for both width and height so it stays square on any screen.
 */
public static String  _listnamayeshuser_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _vh,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
_vh.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.Initialize(mostCurrent.activityBA,"");
_vh.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.5),mostCurrent.activityBA));
_vh.AddView((android.view.View)(_lbl2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
// Gravity flags are distinct bits, so adding them combines vertical centring with right alignment.
_lbl.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setTextSize((float) (12));
_lbl.setTypeface(TypefaceWrapper.LoadFromAssets("irsans_bold.ttf"));
_lbl2.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd.getObject()));
_lbl2.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Opens a conversation. It resets the clicked user's unread file to "0", builds the room key and
 * asks checktable.php for rows newer than the local max id. The reply reaches
 * _retrofitchek_onnext, which opens the chat because _boleankomaki is now set. Offline entries
 * that are plain strings make the cast fail, and the catch block opens the chat straight from the
 * database.
 */
public static String  _listnamayeshuser_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _vh,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
ir.telratix.enghelab.alimochat._itemkarbaran _ik = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _maxid = 0;
int _i = 0;
ir.telratix.enghelab.alimochat._itemchat _ichat = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_vh.GetView((int) (0)).getObject()));
try {
_ik = (ir.telratix.enghelab.alimochat._itemkarbaran)(mostCurrent._listkarbaran.Get(_position));
if (_isinsidedir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_ik.user_name) && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_ik.user_name)) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_ik.user_name,"0");
 };
_tokenkarbar = _ik.token;
// Both sides build the same key: user "ali" tapping "modir" gives "modirali", and "modir" tapping
// "ali" gives "modirali" too.
if (_karbar.equals("modir")) { 
_stringkomaki = "modir"+_ik.user_name;
 }else {
_stringkomaki = _ik.user_name+_karbar;
 };
// The two fixed room entries use their visible label text as the key instead of a joined name.
if ((_lbl.getText().equals("\u0627\u062a\u0627\u0642 \u06af\u0641\u062a\u06af\u0648\u06cc \u0627\u06cc\u062f\u0647 \u0647\u0627\u06cc \u0639\u0645\u0644\u06cc \u06a9\u0631\u062f\u0646 \u0628\u06cc\u0627\u0646\u06cc\u0647 \u06af\u0627\u0645 \u062f\u0648\u0645")) || (_lbl.getText().equals("\u0627\u062a\u0627\u0642 \u06af\u0641\u062a\u06af\u0648\u06cc \u0622\u0632\u0627\u062f \u062f\u0631\u0628\u0627\u0631\u0647 \u0628\u06cc\u0627\u0646\u06cc\u0647 \u06af\u0627\u0645 \u062f\u0648\u0645 \u0627\u0646\u0642\u0644\u0627\u0628"))) {
_stringkomaki = _lbl.getText();
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0647 \u0635\u0641\u062d\u0647 \u06cc \u0686\u062a \u0634\u0645\u0627"),anywheresoftware.b4a.keywords.Common.True);
_boleankomaki = anywheresoftware.b4a.keywords.Common.True;
// max(id) is NULL on an empty table, so maxid stays 0 and the server is asked for every row.
_curchat.setObject(_sqlchat.ExecQuery(" SELECT max(id) from chats "));
_curchat.setPosition((int) (0));
_maxid = (int) (0);
if (_curchat.GetString("max(id)")!= null) { 
_maxid = (int)(Double.parseDouble(_curchat.GetString("max(id)")));
 };
_retrofitchek.Initialize2(processBA,mostCurrent._menuchat._base_domaine);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("maxid"),(Object)(_maxid));
// The user "modir" posts only maxid; every other user also sends the room key to filter the reply.
if (_karbar.equals("modir")) { 
_retrofitchek.Post("RetrofitChek","chat_rahbar/checktable.php",(java.util.Map)(_m.getObject()));
 }else {
_m.Put((Object)("namesafechat"),(Object)(_stringkomaki));
_retrofitchek.Post("RetrofitChek","chat_rahbar/checktable.php",(java.util.Map)(_m.getObject()));
 };
 } 
       catch (Exception e40) {
			// The offline path loads the conversation only from the local database. It shows the
			// toast, fills _listchat for _stringkomaki and switches views without any request.
			processBA.setLastException(e40);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0647 \u0635\u0641\u062d\u0647 \u06cc \u0686\u062a \u0634\u0645\u0627"),anywheresoftware.b4a.keywords.Common.True);
_boleankomaki = anywheresoftware.b4a.keywords.Common.True;
if (_isinsidedir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(mostCurrent._listkarbaran.Get(_position))) && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(mostCurrent._listkarbaran.Get(_position)))) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(mostCurrent._listkarbaran.Get(_position)),"0");
 };
if (_karbar.equals("modir")) { 
_stringkomaki = "modir"+BA.ObjectToString(mostCurrent._listkarbaran.Get(_position));
 }else {
_stringkomaki = BA.ObjectToString(mostCurrent._listkarbaran.Get(_position))+_karbar;
 };
if ((_lbl.getText().equals("\u0627\u062a\u0627\u0642 \u06af\u0641\u062a\u06af\u0648\u06cc \u0627\u06cc\u062f\u0647 \u0647\u0627\u06cc \u0639\u0645\u0644\u06cc \u06a9\u0631\u062f\u0646 \u0628\u06cc\u0627\u0646\u06cc\u0647 \u06af\u0627\u0645 \u062f\u0648\u0645")) || (_lbl.getText().equals("\u0627\u062a\u0627\u0642 \u06af\u0641\u062a\u06af\u0648\u06cc \u0622\u0632\u0627\u062f \u062f\u0631\u0628\u0627\u0631\u0647 \u0628\u06cc\u0627\u0646\u06cc\u0647 \u06af\u0627\u0645 \u062f\u0648\u0645 \u0627\u0646\u0642\u0644\u0627\u0628"))) {
_stringkomaki = _lbl.getText();
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0628\u0647 \u0635\u0648\u0631\u062a \u0627\u0641\u0644\u0627\u06cc\u0646"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listchat.Clear();
anywheresoftware.b4a.keywords.Common.LogImpl("121758002",_stringkomaki+BA.NumberToString(1222),0);
_curchat.setObject(_sqlchat.ExecQuery2("SELECT * FROM chats WHERE namesafechat=?",new String[]{_stringkomaki}));
{
final int step40 = 1;
final int limit40 = (int) (_curchat.getRowCount()-1);
for (_i = (int) (0) ;(step40 > 0 && _i <= limit40) || (step40 < 0 && _i >= limit40) ;_i = ((int)(0 + _i + step40))  ) {
_curchat.setPosition(_i);
_ichat = new ir.telratix.enghelab.alimochat._itemchat();
_ichat.namesafechat = _curchat.GetString("namesafechat");
_ichat.namekarbary = _curchat.GetString("namekarbary");
_ichat.matnchat = _curchat.GetString("matnchat");
_ichat.saatersal = _curchat.GetString("saatersal");
mostCurrent._listchat.Add((Object)(_ichat));
 }
};
mostCurrent._listchatkhososi.getAdapter2().NotifyDataSetChanged();
// _boleankomaki was raised just above, so this path switches views whenever the activity is not
// paused.
if (_boleankomaki==anywheresoftware.b4a.keywords.Common.True || mostCurrent._listchatkhososi.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,getObject())==anywheresoftware.b4a.keywords.Common.False) { 
if (_karbar.equals("modir")) { 
// Clears the unread file for the opened conversation: "modir" removes the file named after the
// other user ("modirali" minus "modir" gives "ali"), and everyone else removes the file named
// "modir".
if (_isinsidedir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_stringkomaki.replace("modir",""))) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_stringkomaki.replace("modir",""));
 };
 }else {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"modir");
 };
_visiblesafechat = anywheresoftware.b4a.keywords.Common.True;
ir.telratix.enghelab.firebasemessaging._notyfi.Cancel(processBA,(int) (1));
mostCurrent._listchatkhososi.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtchatkhososi.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_ersalchat.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listnamayeshuser.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Scrolls to the newest message, the last row in insertion order.
mostCurrent._listchatkhososi.ScrollToPosition((int) (_listchatkhososi_getitemcount()-1));
_boleankomaki = anywheresoftware.b4a.keywords.Common.False;
 };
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
/**
 * Redraws the user list; it does nothing while the recycler has not been initialized.
 */
public static String  _listnamayeshuserrefresh() throws Exception{
if (mostCurrent._listnamayeshuser.IsInitialized()) { 
mostCurrent._listnamayeshuser.getAdapter2().NotifyDataSetChanged();
 };
return "";
}
public static String  _pnlchat_click() throws Exception{
return "";
}
/**
 * Runs once per process and creates the objects shared by all instances: the database, the cursor,
 * the FCM wrapper and two Retrofit clients.
 */
public static String  _process_globals() throws Exception{
_sqlchat = new anywheresoftware.b4a.sql.SQL();
_curchat = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_karbar = "";
_stringkomaki = "";
_tedadkolpayamha = (int) (0);
_visiblesafechat = anywheresoftware.b4a.keywords.Common.False;
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_retrofitchek = new Retrofit();
_retrofitrefreshtoken = new Retrofit();
return "";
}
/**
 * Shows a cancelable progress dialog and starts the user-list download. The request is kept in
 * _req so the error handler can unsubscribe it; success goes to _retrofitlistkarbaran_onsucess.
 */
public static String  _refresh() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631\u062d\u0627\u0644 \u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc..."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._req = mostCurrent._retrofitlistkarbaran.Download("RetrofitListkarbaran","chat_rahbar/showkarbaran.php");
return "";
}
/**
 * Shows the error text in a long toast.
 */
public static String  _retrofitchek_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error "+_error),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Handles a checktable reply: a JSON array of row objects. Each row is inserted into chats with
 * the server id first, then _listchat is rebuilt from every stored row of the open room, and the
 * chat view is shown if a switch was requested or the chat is already visible.
 */
public static String  _retrofitchek_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.objects.collections.List _listr = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
ir.telratix.enghelab.alimochat._itemchat _ichat = null;
anywheresoftware.b4a.keywords.Common.LogImpl("121037057",_responsebody.getString(),0);
mostCurrent._j.Initialize(_responsebody.getString());
_listr = new anywheresoftware.b4a.objects.collections.List();
_listr.Initialize();
_listr = mostCurrent._j.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._listchat.Clear();
// store the new messages from the server in the local database
{
final int step4 = 1;
// An empty array gives a limit of -1, so nothing is inserted and only the list is reloaded.
final int limit4 = (int) (_listr.getSize()-1);
for (_i = (int) (0) ;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_listr.Get(_i)));
_sqlchat.ExecNonQuery2("INSERT INTO chats VALUES(?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_m.Get((Object)("id")),_m.Get((Object)("namesafechat")),_m.Get((Object)("namekarbary")),_m.Get((Object)("matnchat")),_m.Get((Object)("saatersal"))}));
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("121037068",_stringkomaki,0);
// Closes the previous result before the shared cursor takes the new query.
if (_curchat.IsInitialized()) { _curchat.Close(); };
_curchat.setObject(_sqlchat.ExecQuery2("SELECT * FROM chats WHERE namesafechat=?",new String[]{_stringkomaki}));
{
final int step14 = 1;
final int limit14 = (int) (_curchat.getRowCount()-1);
for (_i = (int) (0) ;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14) ;_i = ((int)(0 + _i + step14))  ) {
_curchat.setPosition(_i);
_ichat = new ir.telratix.enghelab.alimochat._itemchat();
_ichat.namesafechat = _curchat.GetString("namesafechat");
_ichat.namekarbary = _curchat.GetString("namekarbary");
_ichat.matnchat = _curchat.GetString("matnchat");
_ichat.saatersal = _curchat.GetString("saatersal");
mostCurrent._listchat.Add((Object)(_ichat));
 }
};
mostCurrent._listchatkhososi.getAdapter2().NotifyDataSetChanged();
// A background reply while the user list is showing only refreshes the data and does not change
// the screen.
if (_boleankomaki==anywheresoftware.b4a.keywords.Common.True || mostCurrent._listchatkhososi.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,getObject())==anywheresoftware.b4a.keywords.Common.False) { 
if (_karbar.equals("modir")) { 
if (_isinsidedir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_stringkomaki.replace("modir",""))) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_stringkomaki.replace("modir",""));
 };
 }else {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"modir");
 };
_visiblesafechat = anywheresoftware.b4a.keywords.Common.True;
ir.telratix.enghelab.firebasemessaging._notyfi.Cancel(processBA,(int) (1));
mostCurrent._listchatkhososi.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtchatkhososi.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_ersalchat.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listnamayeshuser.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listchatkhososi.ScrollToPosition((int) (_listchatkhososi_getitemcount()-1));
_boleankomaki = anywheresoftware.b4a.keywords.Common.False;
 };
 };
// Closes the dialog opened by the tap or the send, whichever started this round trip.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Shows and logs the error when sending a message fails.
 */
public static String  _retrofitinsertchatkhososi_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error "+_error),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("121889026",_error,0);
return "";
}
/**
 * After a successful send it fetches every row newer than the local max id, so the server's copy
 * of the message reaches the database through _retrofitchek_onnext. With local ids up to 41, maxid
 * is 41.
 */
public static String  _retrofitinsertchatkhososi_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
int _maxid = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
if (_curchat.IsInitialized()) { _curchat.Close(); };
_curchat.setObject(_sqlchat.ExecQuery(" SELECT max(id) from chats "));
_curchat.setPosition((int) (0));
// An empty table returns NULL for max(id), which maps to 0.
if (_curchat.GetString("max(id)")!= null) { 
_maxid = (int)(Double.parseDouble(_curchat.GetString("max(id)")));
 }else {
_maxid = (int) (0);
 };
_retrofitchek.Initialize2(processBA,mostCurrent._menuchat._base_domaine);
anywheresoftware.b4a.keywords.Common.LogImpl("121823498",BA.NumberToString(_maxid)+_stringkomaki,0);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("maxid"),(Object)(_maxid));
if (_karbar.equals("modir")) { 
_retrofitchek.Post("RetrofitChek","chat_rahbar/checktable.php",(java.util.Map)(_m.getObject()));
 }else {
_m.Put((Object)("namesafechat"),(Object)(_stringkomaki));
_retrofitchek.Post("RetrofitChek","chat_rahbar/checktable.php",(java.util.Map)(_m.getObject()));
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Offline fallback: it hides the dialog, shows a toast, and if a saved list exists it replaces
 * _listkarbaran with the plain user names stored on the last successful download. The pending
 * request is unsubscribed.
 */
public static String  _retrofitlistkarbaran_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("121299201",_error,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0628\u0647 \u0635\u0648\u0631\u062a \u0627\u0641\u0644\u0627\u06cc\u0646"),anywheresoftware.b4a.keywords.Common.False);
// fall back to the user names saved on the last successful load
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listkarbaran.list")) {
mostCurrent._listkarbaran = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listkarbaran.list");
mostCurrent._listnamayeshuser.getAdapter2().NotifyDataSetChanged();
 };
mostCurrent._req.Unsubscribe();
return "";
}
/**
 * Reads the downloaded file named by the two result strings and parses it as a JSON array of
 * users. It keeps the entries allowed for the current user, always appends the two fixed room
 * entries, saves the kept names to listkarbaran.list and starts the unread-count sync.
 */
public static String  _retrofitlistkarbaran_onsucess(String _tagid,String _result1,String _result2,long _totallength) throws Exception{
String _s = "";
anywheresoftware.b4a.objects.collections.List _listr = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
ir.telratix.enghelab.alimochat._itemkarbaran _ik = null;
anywheresoftware.b4a.objects.collections.List _listnames = null;
ir.telratix.enghelab.alimochat._itemkarbaran _ikindex0 = null;
ir.telratix.enghelab.alimochat._itemkarbaran _ik2 = null;
_s = anywheresoftware.b4a.keywords.Common.File.ReadString(_result1,_result2);
anywheresoftware.b4a.keywords.Common.LogImpl("121233666",_s,0);
_listr = new anywheresoftware.b4a.objects.collections.List();
_listr.Initialize();
mostCurrent._j.Initialize(_s);
_listr = mostCurrent._j.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._listkarbaran.Clear();
_listnames = new anywheresoftware.b4a.objects.collections.List();
_listnames.Initialize();
_listnames.Clear();
{
final int step18 = 1;
final int limit18 = (int) (_listr.getSize()-1);
for (_i = (int) (0) ;(step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18) ;_i = ((int)(0 + _i + step18))  ) {
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_listr.Get(_i)));
_ik = new ir.telratix.enghelab.alimochat._itemkarbaran();
_ik.user_name = BA.ObjectToString(_m.Get((Object)("user_name")));
_ik.family_name = BA.ObjectToString(_m.Get((Object)("family_name")));
_ik.phone_number = BA.ObjectToString(_m.Get((Object)("phone_number")));
_ik.token = BA.ObjectToString(_m.Get((Object)("token")));
// Each download starts every count at "0"; the sync that follows fills in the real counts from the
// counter files.
_ik.tadadpayamjadid = BA.NumberToString(0);
anywheresoftware.b4a.keywords.Common.LogImpl("121233684",_ik.user_name,0);
// the manager sees every user; everyone else sees only the manager
if (_karbar.equals("modir")) { 
if (_ik.user_name.equals("modir")) {
 }else {
mostCurrent._listkarbaran.Add((Object)(_ik));
_listnames.Add((Object)(_ik.user_name));
 };
 }else {
if (_ik.user_name.equals("modir")) { 
mostCurrent._listkarbaran.Add((Object)(_ik));
_listnames.Add((Object)(_ik.user_name));
 };
 };
 }
};
// The two room entries are added after the loop for every user, so they are always last before
// sorting; they carry no token.
_ikindex0 = new ir.telratix.enghelab.alimochat._itemkarbaran();
_ikindex0.tadadpayamjadid = BA.NumberToString(0);
_ikindex0.user_name = "\u0627\u062a\u0627\u0642 \u06af\u0641\u062a\u06af\u0648\u06cc \u0627\u06cc\u062f\u0647 \u0647\u0627\u06cc \u0639\u0645\u0644\u06cc \u06a9\u0631\u062f\u0646 \u0628\u06cc\u0627\u0646\u06cc\u0647 \u06af\u0627\u0645 \u062f\u0648\u0645";
mostCurrent._listkarbaran.Add((Object)(_ikindex0));
_ik2 = new ir.telratix.enghelab.alimochat._itemkarbaran();
_ik2.tadadpayamjadid = BA.NumberToString(0);
_ik2.user_name = "\u0627\u062a\u0627\u0642 \u06af\u0641\u062a\u06af\u0648\u06cc \u0622\u0632\u0627\u062f \u062f\u0631\u0628\u0627\u0631\u0647 \u0628\u06cc\u0627\u0646\u06cc\u0647 \u06af\u0627\u0645 \u062f\u0648\u0645 \u0627\u0646\u0642\u0644\u0627\u0628";
mostCurrent._listkarbaran.Add((Object)(_ik2));
// Only user names are saved, so the offline list loaded by the error handler holds no room
// entries.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listkarbaran.list",_listnames);
mostCurrent._listnamayeshuser.getAdapter2().NotifyDataSetChanged();
_tededpayamjadid();
return "";
}
/**
 * Shows the error text when the token update fails.
 */
public static String  _retrofitrefreshtoken_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error "+_error),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Logs the reply and hides any progress dialog still open.
 */
public static String  _retrofitrefreshtoken_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("120774913",_responsebody.getString(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("120774914","update",0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Sends a data message to a single device. Each call builds a new Retrofit client for
 * fcm.googleapis.com with the key header, wraps the map as {"to": token, "data": map} and posts it
 * as JSON to /fcm/send under the tag amirfcm, whose replies go to _amirfcm_onnext and
 * _amirfcm_onerror.
 */
public static Object  _sendfcmmessage(String _token,anywheresoftware.b4a.objects.collections.Map _messagemap) throws Exception{
aghajari.retrofit.Retrofit _retrofit = null;
aghajari.retrofit.Builder _b = null;
anywheresoftware.b4a.objects.collections.Map _type1 = null;
_retrofit = new aghajari.retrofit.Retrofit();
_b = new aghajari.retrofit.Builder();
_b.Initialize(processBA).baseUrl("https://fcm.googleapis.com");
_b.addHeader((java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Authorization"),(Object)("key="+_api_key)}).getObject()));
_retrofit.Initialize(processBA,_b);
// SmartStringFormatter with an empty format only turns the token into a string.
_type1 = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("to"),(Object)(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_token)))});
_type1.Put((Object)("data"),(Object)(_messagemap.getObject()));
if (true) return _retrofit.Json("amirfcm","/fcm/send",_retrofit.toJson((Object)(_type1.getObject())));
return null;
}
/**
 * Same request as _sendfcmmessage, but addressed to the topic "general". Its data carries only the
 * message and sound, with no title.
 */
public static Object  _sendfcmmessageall(String _message) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mfcm = null;
aghajari.retrofit.Retrofit _retrofit = null;
aghajari.retrofit.Builder _b = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
_mfcm = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("message"),(Object)(_message),(Object)("sound"),(Object)("default")});
_retrofit = new aghajari.retrofit.Retrofit();
_b = new aghajari.retrofit.Builder();
_b.Initialize(processBA).baseUrl("https://fcm.googleapis.com");
_b.addHeader((java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Authorization"),(Object)("key="+_api_key)}).getObject()));
_retrofit.Initialize(processBA,_b);
_m = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("to"),(Object)("/topics/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","general"))});
_m.Put((Object)("data"),(Object)(_mfcm.getObject()));
if (true) return _retrofit.Json("amirfcm","/fcm/send",_retrofit.toJson((Object)(_m.getObject())));
return null;
}
/**
 * Keeps the id of the available ad and shows it at once.
 */
public static String  _tapsell_onadavailable(String _zoneid,String _adid) throws Exception{
_ad = _adid;
mostCurrent._tapsell.showAd(_ad,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,(int) (3),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A fully watched ad starts this activity again.
 */
public static String  _tapsell_onadshowfinished(String _zoneid,String _adid,boolean _completed,boolean _skippedbyuser) throws Exception{
if (_completed) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(ir.telratix.enghelab.alimochat.getObject()));
 };
return "";
}
public static String  _tapsell_onerror(String _zoneid,String _error) throws Exception{
return "";
}
/**
 * An expiring ad can no longer be shown, so its id is cleared.
 */
public static String  _tapsell_onexpiring(String _zoneid,String _adid) throws Exception{
_ad = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static String  _tapsell_onnoadavailable(String _zoneid) throws Exception{
return "";
}
public static String  _tapsell_onnonetwork(String _zoneid) throws Exception{
return "";
}
/**
 * Starts the sync state machine. It runs up to the WaitFor and returns at once; the rest runs when
 * the ret_onnext event arrives.
 */
public static void  _tededpayamjadid() throws Exception{
new ResumableSub_tededpayamjadid(null).resume(processBA, null);
}
/**
 * The body is empty; the WaitFor inside ResumableSub_tededpayamjadid receives the ret_onnext
 * event.
 */
public static void  _ret_onnext(Amir_ResponseBody _responsebody) throws Exception{
}

    // Counts unread messages per user after syncing new chats; resumes when "ret_onnext" fires.
    public static class ResumableSub_tededpayamjadid extends BA.ResumableSub {
        /**
         * The loop bounds and steps are fields rather than locals because each loop is spread
         * across states and must survive the return at the WaitFor.
         */
        int limit28;
        int limit45;
        int limit53;
        int step28;
        int step45;
        int step53;
        Retrofit _ret = null;
        int _maxid = 0;
        Map _params = null;
        Amir_ResponseBody _responsebody = null;
        List _listr = null;
        Map _m = null;
        int _i = 0;
        String _namezakhirekardan = "";
        List _unreadusers = null;
        int _r = 0;
        _itemkarbaran _itemm = null;
        _itemkarbaran _item = null;
        _itemkarbaran _itemnew = null;
        /**
         * _tededpayamjadid passes null here; the states use only static fields and mostCurrent.
         */
        alimochat parent;

        public ResumableSub_tededpayamjadid(alimochat parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _ret = new Retrofit();
                        _ret.Initialize2(processBA, menuchat._base_domaine);
                        _maxid = 0;
                        _curchat.setObject(_sqlchat.ExecQuery(" SELECT max(id) from chats "));
                        _curchat.setPosition(0);
                        continue;
                    case 1:
                        state = 6;
                        // The same NULL check as the other handlers: an empty chats table yields
                        // maxid 0.
                        if (_curchat.GetString("max(id)") != null) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _maxid = (int) Double.parseDouble(_curchat.GetString("max(id)"));
                        continue;
                    case 5:
                        state = 6;
                        _maxid = 0;
                        continue;
                    case 6:
                        state = 7;
                        _params = new Map();
                        _params.Initialize();
                        _params.Put("maxid", _maxid);
                        continue;
                    case 7:
                        state = 12;
                        if (_karbar.equals("modir")) {
                            state = 9;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 9:
                        state = 12;
                        _ret.Post("ret", "chat_rahbar/checktable.php", (java.util.Map) _params.getObject());
                        continue;
                    case 11:
                        state = 12;
                        // Non-"modir" users ask only for their conversation with "modir", keyed as
                        // "modir" plus their own name.
                        _params.Put("namesafechat", "modir" + _karbar);
                        _ret.Post("ret", "chat_rahbar/checktable.php", (java.util.Map) _params.getObject());
                        continue;
                    case 12:
                        state = 13;
                        // The state is set to 47 before returning, so when the response arrives
                        // resume starts by parsing result[0].
                        Common.WaitFor("ret_onnext", processBA, this, null);
                        state = 47;
                        return;
                    case 13:
                        state = 27;
                        step28 = 1;
                        // An empty array gives limit -1 and state 48 skips straight to the totals.
                        limit28 = _listr.getSize() - 1;
                        _i = 0;
                        state = 48;
                        continue;
                    case 15:
                        state = 16;
                        _m.setObject((Map.MyMap) _listr.Get(_i));
                        _sqlchat.ExecNonQuery2("INSERT INTO chats VALUES(?,?,?,?,?)",
                                Common.ArrayToList(new Object[]{_m.Get("id"), _m.Get("namesafechat"),
                                _m.Get("namekarbary"), _m.Get("matnchat"), _m.Get("saatersal")}));
                        // Reset for each row, so a name left over from the previous row is never
                        // counted.
                        _namezakhirekardan = "";
                        continue;
                    case 16:
                        // private chats are counted under the sender, group rooms under the room name
                        state = 21;
                        if (!_m.Get("namesafechat")
                                .equals("\u0627\u062a\u0627\u0642 \u06af\u0641\u062a\u06af\u0648\u06cc \u0627\u06cc\u062f\u0647 \u0647\u0627\u06cc \u0639\u0645\u0644\u06cc \u06a9\u0631\u062f\u0646 \u0628\u06cc\u0627\u0646\u06cc\u0647 \u06af\u0627\u0645 \u062f\u0648\u0645")
                                && !_m.Get("namesafechat")
                                .equals("\u0627\u062a\u0627\u0642 \u06af\u0641\u062a\u06af\u0648\u06cc \u0622\u0632\u0627\u062f \u062f\u0631\u0628\u0627\u0631\u0647 \u0628\u06cc\u0627\u0646\u06cc\u0647 \u06af\u0627\u0645 \u062f\u0648\u0645 \u0627\u0646\u0642\u0644\u0627\u0628")) {
                            state = 18;
                            continue;
                        }
                        state = 20;
                        continue;
                    case 18:
                        state = 21;
                        _namezakhirekardan = BA.ObjectToString(_m.Get("namekarbary"));
                        continue;
                    case 20:
                        state = 21;
                        _namezakhirekardan = BA.ObjectToString(_m.Get("namesafechat"));
                        continue;
                    case 21:
                        state = 26;
                        // Names that resolve outside the internal directory skip counting and go
                        // straight to the next row.
                        if (!_isinsidedir(File.getDirInternal(), _namezakhirekardan)) {
                            continue;
                        }
                        if (File.Exists(File.getDirInternal(), _namezakhirekardan)) {
                            state = 23;
                            continue;
                        }
                        state = 25;
                        continue;
                    case 23:
                        state = 26;
                        // Raises the stored count by one: a file holding "2" is parsed as 2.0 and
                        // rewritten from 3.0.
                        File.WriteString(File.getDirInternal(), _namezakhirekardan,
                                BA.NumberToString(Double.parseDouble(File.ReadString(File.getDirInternal(),
                                _namezakhirekardan)) + 1.0));
                        continue;
                    case 25:
                        state = 26;
                        // The first unread message for a name creates its file with 1.
                        File.WriteString(File.getDirInternal(), _namezakhirekardan, BA.NumberToString(1));
                        continue;
                    case 26:
                        state = 49;
                        continue;
                    case 27:
                        state = 28;
                        // Collects the users that have a counter file, so the next loop knows
                        // which items to rebuild.
                        _unreadusers = new List();
                        _unreadusers.Initialize();
                        continue;
                    case 28:
                        state = 35;
                        step45 = 1;
                        limit45 = mostCurrent._listkarbaran.getSize() - 1;
                        _r = 0;
                        state = 50;
                        continue;
                    case 30:
                        state = 31;
                        _itemm = new _itemkarbaran();
                        _itemm = (_itemkarbaran) mostCurrent._listkarbaran.Get(_r);
                        continue;
                    case 31:
                        state = 34;
                        // Any existing counter file counts, even one holding 0: with files ali=2
                        // and modir=0 both users are collected and the total becomes 2.
                        if (_isinsidedir(File.getDirInternal(), _itemm.user_name)
                                && File.Exists(File.getDirInternal(), _itemm.user_name)) {
                            state = 33;
                        }
                        continue;
                    case 33:
                        state = 34;
                        _unreadusers.Add(_itemm.user_name);
                        _tedadkolpayamha = (int) (_tedadkolpayamha
                                + Double.parseDouble(File.ReadString(File.getDirInternal(), _itemm.user_name)));
                        continue;
                    case 34:
                        state = 51;
                        continue;
                    case 35:
                        state = 42;
                        step53 = 1;
                        limit53 = mostCurrent._listkarbaran.getSize() - 1;
                        _i = 0;
                        state = 52;
                        continue;
                    case 37:
                        state = 38;
                        _item = (_itemkarbaran) mostCurrent._listkarbaran.Get(_i);
                        continue;
                    case 38:
                        state = 41;
                        // A matching entry is replaced by a new item copying the fields, with
                        // tadadpayamjadid read from its file, instead of being changed in place.
                        if (_unreadusers.IndexOf(_item.user_name) != -1) {
                            state = 40;
                        }
                        continue;
                    case 40:
                        state = 41;
                        _itemnew = new _itemkarbaran();
                        _itemnew.user_name = _item.user_name;
                        _itemnew.token = _item.token;
                        _itemnew.family_name = _item.family_name;
                        _itemnew.phone_number = _item.phone_number;
                        _itemnew.tadadpayamjadid = File.ReadString(File.getDirInternal(), _item.user_name);
                        mostCurrent._listkarbaran.Set(_i, _itemnew);
                        continue;
                    case 41:
                        state = 53;
                        continue;
                    case 42:
                        state = 43;
                        // SortType with false sorts by the unread count in descending order.
                        mostCurrent._listkarbaran.SortType("tadadpayamjadid", false);
                        Common.LogImpl("122544449", BA.NumberToString(_tedadkolpayamha) + "newmessage", 0);
                        continue;
                    case 43:
                        state = 46;
                        if (_tedadkolpayamha > 0) {
                            state = 45;
                        }
                        continue;
                    case 45:
                        state = 46;
                        // Reports the total only when there is at least one unread message.
                        Common.Msgbox(BA.ObjectToCharSequence(_tedadkolpayamha),
                                BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f \u06a9\u0644 \u067e\u06cc\u0627\u0645 \u0647\u0627\u06cc \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0634\u062f\u0647 : "),
                                mostCurrent.activityBA);
                        continue;
                    case 46:
                        state = -1;
                        // Redraws the user list with the new order and counts, and closes the
                        // dialog opened by _refresh.
                        mostCurrent._listnamayeshuser.getAdapter2().NotifyDataSetChanged();
                        Common.ProgressDialogHide();
                        continue;
                    case 47:
                        state = 13;
                        _responsebody = (Amir_ResponseBody) result[0];
                        Common.LogImpl("122544405", _responsebody.getString(), 0);
                        mostCurrent._j.Initialize(_responsebody.getString());
                        _listr = new List();
                        _listr.Initialize();
                        _listr = mostCurrent._j.NextArray();
                        _m = new Map();
                        // The total is reset before the insert loop because the loop over the user
                        // list adds every counter file to it again.
                        _tedadkolpayamha = 0;
                        continue;
                    case 48:
                        state = 27;
                        if (step28 > 0 && _i <= limit28 || step28 < 0 && _i >= limit28) {
                            state = 15;
                        }
                        continue;
                    case 49:
                        state = 48;
                        _i = _i + step28;
                        continue;
                    case 50:
                        state = 35;
                        if (step45 > 0 && _r <= limit45 || step45 < 0 && _r >= limit45) {
                            state = 30;
                        }
                        continue;
                    case 51:
                        state = 50;
                        _r = _r + step45;
                        continue;
                    case 52:
                        state = 42;
                        if (step53 > 0 && _i <= limit53 || step53 < 0 && _i >= limit53) {
                            state = 37;
                        }
                        continue;
                    case 53:
                        state = 52;
                        _i = _i + step53;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Posted by onResume after the first layout. The weak reference lets a destroyed activity be
     * collected, and run only resumes if that activity is still mostCurrent when the message is
     * handled.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            alimochat current = alimochat.mostCurrent;
            if (current == null || current != activity.get()) {
                return;
            }
            alimochat.processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (alimochat) Resume **");
            if (current == alimochat.mostCurrent) {
                alimochat.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Dispatches a key to activity_keypress, either posted (back key) or directly. A null or true
     * result counts as handled; false on the back key finishes the activity, and false on any
     * other key lets the default handling run.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean result = (Boolean) alimochat.processBA.raiseEvent2(alimochat.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (result == null || result) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                alimochat.this.finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Connects one menu entry to its sub by raising eventName plus _click, with the item title as
     * the sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            alimochat.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a non-zero width, then fixes its layout params to the
     * measured size and calls afterFirstLayout once. It stops early if the layout already ran or
     * no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (alimochat.afterFirstLayout || alimochat.mostCurrent == null) {
                return;
            }
            // keep polling until the layout has been measured
            if (alimochat.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            alimochat.mostCurrent.layout.getLayoutParams().height = alimochat.mostCurrent.layout.getHeight();
            alimochat.mostCurrent.layout.getLayoutParams().width = alimochat.mostCurrent.layout.getWidth();
            alimochat.afterFirstLayout = true;
            alimochat.mostCurrent.afterFirstLayout();
        }
    }
}
