package id.Torrato.TarungNinja2016.scene;

import android.app.Activity;

import id.Torrato.TarungNinja2016.BaseLayer;
import id.Torrato.TarungNinja2016.G.BGM_ID;

import org.cocos2d.nodes.CCScene;

/**
 * Title scene: preloads the effects, starts the title music and sets the effect volume from the
 * saved settings.
 */
public class MainViewLayer extends BaseLayer {

	public static CCScene scene(Activity _activity) {
		CCScene scene = CCScene.node();
		scene.addChild(new MainViewLayer(_activity));
		return scene;
	}

	public MainViewLayer(Activity _activity) {
		super(_activity);
		// Effects are preloaded every time, whatever the sound settings are.
		activity.preinitSound();
		// Only 1 counts as on. Any other value leaves the title music unstarted and mutes effects.
		if (activity.m_bBGM == 1)
			activity.playBackground(BGM_ID.B_TITLE);
		if (activity.m_bEffect == 1)
			activity.playEffect();
		else
			activity.stopEffect();
	}
}
