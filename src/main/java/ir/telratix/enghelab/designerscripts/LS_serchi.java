/*
 * Scales all views, then overrides listview1 fully and sets only the vertical extent of three
 * other views. Their left and width stay as scaleAll left them.
 */
package ir.telratix.enghelab.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_serchi{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("listview1").vw.setLeft((int)((0.07d * width)));
views.get("listview1").vw.setWidth((int)(((0.93d * width)) - ((0.07d * width))));
views.get("listview1").vw.setTop((int)((0.2125d * height)));
views.get("listview1").vw.setHeight((int)(((0.9d * height)) - ((0.2125d * height))));
// edittext1 and btnall both end at 0.2125 of the height, the top of listview1. btnserch sits
// higher, from 0.12 to 0.16.
views.get("edittext1").vw.setTop((int)((0.15d * height)));
views.get("edittext1").vw.setHeight((int)(((0.2125d * height)) - ((0.15d * height))));
views.get("btnall").vw.setTop((int)((0.17d * height)));
views.get("btnall").vw.setHeight((int)(((0.2125d * height)) - ((0.17d * height))));
views.get("btnserch").vw.setTop((int)((0.12d * height)));
views.get("btnserch").vw.setHeight((int)(((0.16d * height)) - ((0.12d * height))));
}
}
