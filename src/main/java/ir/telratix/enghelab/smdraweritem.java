// Class module smdraweritem: adds the menu's drawer items (primary, secondary, section) to an MSMaterialDrawerBuilder.
package ir.telratix.enghelab;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;

public class smdraweritem {
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public MSMaterialDrawerBuilder _builder = null;
public String  _class_globals() throws Exception{
_builder = null;
return "";
}
public String  _initialize(BA _ba,MSMaterialDrawerBuilder _mdb) throws Exception{
ba = _ba;
_class_globals();
_builder = _mdb;
return "";
}
public String  _addprimarydraweritem(String _title,Object _icon,Object _icon2,String _badge,boolean _enabled,int _id,String _desc,TypefaceWrapper _typeface) throws Exception{
PrimaryDrawerItem _item = null;
_item = new PrimaryDrawerItem();
_item.withName(_title).withEnabled(_enabled).withIdentifier(_id);
if (_icon instanceof Drawable) { 
_item.withIcon((Drawable) _icon);};
if (_icon2 instanceof Drawable) { 
_item.withSelectedIcon((Drawable) _icon2);};
if (_badge != null && _badge.equals("") == false) { 
_item.withBadge(_badge);};
if (_desc != null && _desc.equals("") == false) { 
_item.withDescription(_desc);};
if (_typeface != null && _typeface.IsInitialized()) { 
_item.withTypeface(_typeface.getObject());};
_builder.getObject().addDrawerItems(_item);
return "";
}
public String  _addsecondarydraweritem(String _title,Object _icon,Object _icon2,String _badge,boolean _enabled,int _id,TypefaceWrapper _typeface) throws Exception{
SecondaryDrawerItem _item = null;
_item = new SecondaryDrawerItem();
_item.withName(_title).withEnabled(_enabled).withIdentifier(_id);
if (_icon instanceof Drawable) { 
_item.withIcon((Drawable) _icon);};
if (_icon2 instanceof Drawable) { 
_item.withSelectedIcon((Drawable) _icon2);};
if (_badge != null && _badge.equals("") == false) { 
_item.withBadge(_badge);};
if (_typeface != null && _typeface.IsInitialized()) { 
_item.withTypeface(_typeface.getObject());};
_builder.getObject().addDrawerItems(_item);
return "";
}
public String  _addsectiondraweritem(String _title,boolean _divider,TypefaceWrapper _typeface) throws Exception{
SectionDrawerItem _item = null;
_item = new SectionDrawerItem();
_item.withName(_title).setDivider(_divider);
if (_typeface != null && _typeface.IsInitialized()) { 
_item.withTypeface(_typeface.getObject());};
_builder.getObject().addDrawerItems(_item);
return "";
}
}
