/*
 * Scales every view at rate 0.3, then overrides khat's box and lays out panel_call and its four
 * buttons. This is the same sequence that is used on the menu screen. Because scaleAll runs first,
 * the explicit sets below replace the scaled geometry of those views.
 */
package ir.telratix.enghelab.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_menu_layout{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// khat occupies 0.88 to 0.98 of the width and 0.01 to 0.08 of the height.
views.get("khat").vw.setLeft((int)((0.88d * width)));
views.get("khat").vw.setWidth((int)(((0.98d * width)) - ((0.88d * width))));
views.get("khat").vw.setTop((int)((0.01d * height)));
views.get("khat").vw.setHeight((int)(((0.08d * height)) - ((0.01d * height))));
views.get("panel_call").vw.setWidth((int)((1.0d * width)));
views.get("panel_call").vw.setTop((int)((0.2d * height)));
// panel_call starts just past the right edge. The buttons after the first read the left and width
// of the button before them, so they must be set in this order.
views.get("panel_call").vw.setLeft((int)((1.02d * width)));
views.get("btn_telegram").vw.setLeft((int)(0));
views.get("btn_telegram").vw.setWidth((int)((0.25d * width)));
views.get("btn_telegram").vw.setHeight((int)((0.25d * width)));
views.get("btn_telegram").vw.setTop((int)(0));
views.get("btn_email").vw.setLeft((int)(views.get("btn_telegram").vw.getLeft()+views.get("btn_telegram").vw.getWidth()));
views.get("btn_email").vw.setWidth((int)((0.25d * width)));
views.get("btn_email").vw.setHeight((int)((0.25d * width)));
views.get("btn_email").vw.setTop((int)(0));
views.get("btn_sms").vw.setLeft((int)(views.get("btn_email").vw.getLeft()+views.get("btn_email").vw.getWidth()));
views.get("btn_sms").vw.setWidth((int)((0.25d * width)));
views.get("btn_sms").vw.setHeight((int)((0.25d * width)));
views.get("btn_sms").vw.setTop((int)(0));
views.get("btn_tamas").vw.setLeft((int)(views.get("btn_sms").vw.getLeft()+views.get("btn_sms").vw.getWidth()));
views.get("btn_tamas").vw.setWidth((int)((0.25d * width)));
views.get("btn_tamas").vw.setHeight((int)((0.25d * width)));
views.get("btn_tamas").vw.setTop((int)(0));
views.get("panel_call").vw.setHeight((int)((0.25d * width)));
}
}
