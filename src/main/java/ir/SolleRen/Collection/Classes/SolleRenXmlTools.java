/*
 * Looks up app resources by name for B4A code under the short name SolleRenXmlTools, either
 * through Resources.getIdentifier or by reading static int fields of the generated R inner classes
 * by reflection. The string constants hold resource type names and the pieces of a class name such
 * as "package.R$drawable".
 */
package ir.SolleRen.Collection.Classes;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

@BA.ShortName("SolleRenXmlTools")
public class SolleRenXmlTools {

    public static final String R = "R";
    public static final String JOIN = "$";
    public static final String POINT = ".";

    public static final String ANIM = "anim";
    public static final String ATTR = "attr";
    public static final String COLOR = "color";
    public static final String DIMEN = "dimen";
    public static final String DRAWABLE = "drawable";
    public static final String ID = "id";
    public static final String LAYOUT = "layout";
    public static final String MENU = "menu";
    public static final String RAW = "raw";
    public static final String STRING = "string";
    public static final String STYLE = "style";
    public static final String STYLEABLE = "styleable";

    /**
     * getIdentifier returns 0 when no resource matches, and the Get* methods below pass that 0 on
     * unchecked.
     */
    public int GetResourceId(String Type, String Name){
        return BA.applicationContext.getResources().getIdentifier(Name,Type,BA.packageName);
    }

    public Drawable GetDrawable(String Name){
        // A name with no drawable resolves to id 0, and Resources then throws NotFoundException.
        return BA.applicationContext.getResources().getDrawable(GetResourceId(DRAWABLE,Name));
    }

    public View GetView(BA ba,String Name){
        // Requires ba.activity to be set; the id is searched in that activity's current view
        // hierarchy.
        return ba.activity.findViewById(GetResourceId(ID,Name));
    }

    public String GetString(String Name){
        return BA.applicationContext.getResources().getString(GetResourceId(STRING,Name));
    }

    public int GetIntResource(BA ba,String ResourceType, String ResourceName){
        int value = -1;
        try {
            // For type "drawable" in package com.example.app this builds
            // "com.example.app.R$drawable", whose static field named ResourceName holds the id.
            String nameClass = ba.context.getPackageName() + POINT + R + JOIN + ResourceType;

            Field field = Class.forName(nameClass).getDeclaredField(ResourceName);
            value = (Integer) field.get(null);


        }catch(Exception ex){
            ex.printStackTrace();
            // Any failure, such as a missing class or field, returns -1.
            value=-1;
        }
        return value;
    }

}
