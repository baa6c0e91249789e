/*
 * Static UI helpers shared across the app's screens: fonts, text sizes, a Telegram link, progress
 * dialogs, activity transitions, icon bitmaps and a zoom animation. Font choice and text size are
 * read from the "seting" map file in internal storage each time they are asked for, so a changed
 * setting applies on the next call without caching. Tablet scaling runs as a chain: _gettextsize
 * asks _gettabletinch, which classifies the value from _tabletsize. _process_globals must run
 * before _progressdialog_show2, because that method formats its text with the shared _myfont
 * typeface that _process_globals loads.
 */
package ir.telratix.enghelab;

import android.graphics.Paint;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import com.daimajia.androidanimations.library.Techniques;

public class cod {
	private static cod mostCurrent = new cod();
	/**
	 * Server base address, set by _process_globals.
	 */
	public static String _baseurl = "";
	/**
	 * Shared typeface, null until _process_globals loads it; _progressdialog_show2 dereferences
	 * it.
	 */
	public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
	/**
	 * Rebuilt on every _progressdialog_show2 call, so its content is never kept between dialogs.
	 */
	public static anywheresoftware.b4a.objects.CSBuilder _cs = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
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
     * Picks the typeface from the "font" entry in the settings file: the value "1" loads
     * iransans.ttf, and any other value loads yekan.ttf.
     */
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _font_medium(anywheresoftware.b4a.BA _ba) throws Exception{
Map _map1 = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
_map1 = new Map();
_map1 = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"seting");
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
if ((_map1.Get((Object)("font"))).equals((Object)("1")) == false) { 
anywheresoftware.b4a.keywords.Common.LogImpl("111010053","yekan",0);
_font.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf")));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("111010056","iransans.ttf",0);
_font.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf")));
 };
return _font;
}
/**
 * Example: smallest width 800 dp gives 10, 650 dp gives 7, and 411 dp (a phone) gives -1.
 * _tabletsize may be called twice, once per threshold.
 */
public static int  _gettabletinch(anywheresoftware.b4a.BA _ba) throws Exception{
// 10 or 7 inch tablet by smallest screen width, -1 otherwise
if (_tabletsize(_ba)>=720) { 
return (int) (10);
 }else if(_tabletsize(_ba)>=600) { 
return (int) (7);
 }else {
return (int) (-1);
 }
}
/**
 * The result is applied to the view itself; the returned string is always empty. The view needs a
 * setTextSize(int, float) method, because it is called by reflection.
 */
public static String  _gettextsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _c,float _originalsize) throws Exception{
float _size = 0f;
anywheresoftware.b4j.object.JavaObject _jo = null;
_size = 0f;
// text scale factor for tablets
if (_gettabletinch(_ba)==7) { 
_size = (float) (1.5);
 }else if(_gettabletinch(_ba)==10) { 
_size = (float) (2);
 }else {
_size = (float) (1);
 };
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_c.getObject()));
// A size in dip ignores the user's font scale. Example:
// original size 14 becomes 21 dip on a 7 inch tablet and 28 dip on a 10 inch one.
_jo.RunMethod("setTextSize",new Object[]{(Object)(android.util.TypedValue.COMPLEX_UNIT_DIP),(Object)(_size*_originalsize)});
return "";
}
/**
 * Loads a new iransans typeface on each call, unlike the shared _myfont loaded once in
 * _process_globals.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _my_font(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myf = null;
_myf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_myf.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf")));
return _myf;
}
public static String  _open_telegram(anywheresoftware.b4a.BA _ba,String _username) throws Exception{
String[] _packages = null;
anywheresoftware.b4a.objects.IntentWrapper _in_tlgrm = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
int _i = 0;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
boolean _opened = false;
// known Telegram clients, tried in this order
_packages = new String[]{"org.thunderdog.challegram","com.hanista.mobogram","org.telegram.messenger","org.telegram.plus","com.hanista.mobogram.two","ir.felegram","ir.teletalk.app","ir.devbeta.mytelegram","ir.rrgc.telegram","com.hanista.mobogram.three","org.telegram.devalpha.messenger","org.telegram.igram","ir.ahoura.messenger","com.shaltouk.mytelegram","ir.ilmili.telegraph","ir.pishroid.telehgram","com.goldengram","com.telegram.hame.devgamma","ir.amatis.vistagram","org.mygram","org.securetelegram.messenger","com.mihan.mihangram","com.telepersian.behdadsystem","com.negaheno.mrtelegram","com.telegram.messenger","ir.samaanak.purpletg","com.ongram","com.parmik.mytelegram","life.telegram.messenger","com.baranak.turbogramf","com.baranak.tsupergram","com.negahetazehco.cafetelegram","ir.javan.messenger","org.devdelta.messenger","com.baranak.turbogram","org.ir.talaeii","org.vidogram.messenger","com.parsitelg.telegram","ir.android.telegram.post","telegram.plus","com.eightgroup.torbo_geram","org.khalkhaloka.messenger","com.groohan.telegrampronew","com.goftagram.telegram","com.Dorgram","ir.hotgram.mobile.android","org.ir.talaeii","com.farishsoft.phono","ir.talayenaaab.teleg","devepsilon.mytelegram","ir.zinutech.android.persiangram","org.devdelta.messengerpay","ir.persianfox.messenger"};
_in_tlgrm = new anywheresoftware.b4a.objects.IntentWrapper();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
{
final int step5 = 1;
final int limit5 = (int) (_packages.length-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// A package with no launch intent is treated as not installed, so it is skipped.
if (_pm.GetApplicationIntent(_packages[_i]).IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
continue;
 }else {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","https://t.me/"+_username);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_in.getObject()));
// Binding the intent to this package makes that client handle the link instead of showing a
// chooser or a browser.
_jo.RunMethod("setPackage",new Object[]{(Object)(_packages[_i])});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_in.getObject()));
_opened = true;
// The loop stops after the first client is launched, so only one activity is started.
break;
 }
 }
};
// no known client installed: let the system resolve the tg:// link
if (!_opened) {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","tg://resolve?domain="+_username);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_in.getObject()));
}
return "";
}
/**
 * Sets the module-wide state once per process: the base URL, the shared iransans typeface and an
 * empty CSBuilder.
 */
public static String  _process_globals() throws Exception{
_baseurl = "http://app-server.example";
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_myfont.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf")));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
return "";
}
/**
 * Shows the system progress dialog with the text set in the shared typeface. The cancelable flag
 * decides whether the user can dismiss it.
 */
public static String  _progressdialog_show2(anywheresoftware.b4a.BA _ba,String _txt,boolean _cancelable) throws Exception{
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// PopAll closes the typeface span, so the whole text is styled.
_cs.Initialize().Typeface((android.graphics.Typeface)(_myfont.getObject())).Append(BA.ObjectToCharSequence(_txt)).PopAll();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(_ba,BA.ObjectToCharSequence(_cs.getObject()),_cancelable);
return "";
}
/**
 * Returns the "shab" entry of the settings file as a string. The file is read again on each call.
 */
public static String  _set_shab(anywheresoftware.b4a.BA _ba) throws Exception{
Map _map = null;
_map = new Map();
_map = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"seting");
return BA.ObjectToString(_map.Get((Object)("shab")));
}
/**
 * The two arguments are animation resource names, not ids. Android applies
 * overridePendingTransition only right after startActivity or finish, so call this immediately
 * after one of those.
 */
public static String  _setanimation(anywheresoftware.b4a.BA _ba,String _entering,String _exiting) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _enter = 0;
int _exit = 0;
String _packagename = "";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_enter = 0;
_exit = 0;
// look up the animation resource ids by name in the app's R.anim
_packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_enter = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_entering)));
_exit = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_exiting)));
_r.Target = _r.GetActivity(_ba.processBA == null ? _ba : _ba.processBA);
// Parameter types are given explicitly so reflection finds the (int, int) overload.
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_enter),(Object)(_exit)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * Reads Configuration.smallestScreenWidthDp, which does not change with rotation, so the tablet
 * class stays stable between orientations.
 */
public static int  _tabletsize(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jo1 = null;
int _size = 0;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
_jo1 = _jo.RunMethodJO("getResources",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getConfiguration",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// smallest screen width in dp
_size = (int)(BA.ObjectToNumber(_jo1.GetField("smallestScreenWidthDp")));
return _size;
}
/**
 * Reads the "textsize" entry from the settings file. The int cast truncates, so a stored "16.5"
 * becomes 16.
 */
public static int  _text_size(anywheresoftware.b4a.BA _ba) throws Exception{
Map _map1 = null;
_map1 = new Map();
_map1 = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"seting");
anywheresoftware.b4a.keywords.Common.LogImpl("111206658",BA.ObjectToString(_map1.Get((Object)("textsize"))),0);
return (int)(BA.ObjectToNumber(_map1.Get((Object)("textsize"))));
}
/**
 * Renders the text centred on a 32 dip square bitmap in the given font, size and colour, and wraps
 * it as a drawable. Text larger than the square is clipped.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _text_tobitmap(anywheresoftware.b4a.BA _mba,String _content,float _size,int _color,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font1) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
float _vpos = 0f;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_vpos = 0f;
// vertically centre the text in the bitmap
_vpos = (float) (_b.getHeight()/(double)2+_c.MeasureStringHeight(_content,_font1.getObject(),_size)/(double)2);
_c.DrawText(_mba,_content,(float) (_b.getWidth()/(double)2),_vpos,_font1.getObject(),_size,_color,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_b.getObject()));
// FILL gravity stretches the bitmap to the bounds of whatever view shows it.
_bd.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return _bd;
}
/**
 * Same rendering as _text_tobitmap but always in the Material Icons typeface. The content should
 * be an icon glyph character rather than ordinary text.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _texttobitmap(anywheresoftware.b4a.BA _mba,String _content,float _size,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
float _vpos = 0f;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_vpos = 0f;
// vertically centre the icon glyph in the bitmap
_vpos = (float) (_b.getHeight()/(double)2+_c.MeasureStringHeight(_content,anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS(),_size)/(double)2);
_c.DrawText(_mba,_content,(float) (_b.getWidth()/(double)2),_vpos,anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS(),_size,_color,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_b.getObject()));
_bd.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return _bd;
}
/**
 * Plays a 300 ms zoom-in on the view with no delay. Events are raised under the "Anim" prefix.
 */
public static String  _view_anim(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
de.donmanfred.AnimationComposerWrapper _anim = null;
_anim = new de.donmanfred.AnimationComposerWrapper();
_anim.Initialize(_ba.processBA == null ? _ba : _ba.processBA,"Anim",BA.getEnumFromString(Techniques.class,"ZoomIn"));
_anim.delay((long) (0)).duration((long) (300)).playOn((android.view.View)(_v.getObject()));
return "";
}
}
