// Stand-in for the B4A runtime's Typeface keyword: fonts from the assets, including the icon fonts.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static Typeface LoadFromAssets(String fileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
    }

    /** FontAwesome, shipped in the assets of the iconics library. */
    public static Typeface getFONTAWESOME() {
        return LoadFromAssets("fonts/fontawesome-webfont-4.3.0.ttf");
    }

    /** Google's Material Design icons, shipped in the assets of the iconics library. */
    public static Typeface getMATERIALICONS() {
        return LoadFromAssets("fonts/google_material_design.ttf");
    }
}
