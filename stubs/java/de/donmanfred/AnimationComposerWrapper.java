// Stand-in for the B4A AndroidViewAnimations wrapper's composer: hands on to androidanimations' YoYo.
package de.donmanfred;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * One view animation of the given technique: delay and duration, then playOn a view.
 */
@BA.ShortName("AnimationComposer")
public class AnimationComposerWrapper extends AbsObjectWrapper<YoYo.AnimationComposer> {

    public void Initialize(BA ba, String eventName, Techniques technique) {
        setObject(YoYo.with(technique));
    }

    public AnimationComposerWrapper delay(long ms) {
        getObject().delay(ms);
        return this;
    }

    public AnimationComposerWrapper duration(long ms) {
        getObject().duration(ms);
        return this;
    }

    public void playOn(View view) {
        getObject().playOn(view);
    }
}
