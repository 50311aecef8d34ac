/*
 * Builds a fresh scene whose only child is a new GameLayer bound to the given activity; the
 * constructor adds nothing beyond what BaseLayer does.
 */
package id.Torrato.TarungNinja2016.scene;

import android.app.Activity;

import id.Torrato.TarungNinja2016.BaseLayer;

import org.cocos2d.nodes.CCScene;

/**
 * Game scene, run by a tournament start.
 */
public class GameLayer extends BaseLayer {

	public static CCScene scene(Activity _activity) {
		CCScene scene = CCScene.node();
		scene.addChild(new GameLayer(_activity));
		return scene;
	}

	public GameLayer(Activity _activity) {
		super(_activity);
	}
}
