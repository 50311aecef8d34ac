/*
 * Base for game layers that scale from the 960x640 design size. Each constructor recomputes the
 * global scale factors from the director's window size. For example, a 1440x960 window gives 1.5
 * on both axes. It then applies them to this layer, anchored at the origin.
 */
package id.Torrato.TarungNinja2016;

import android.app.Activity;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;

public class BaseLayer  extends CCLayer{
	protected TitleActivity activity = null;
	public BaseLayer(Activity _activity) {
		CGSize winSize = CCDirector.sharedDirector().winSize();
		G.SCALE_WIDTH = winSize.width / G.DEFAULT_WIDTH;
		G.SCALE_HEIGHT = winSize.height / G.DEFAULT_HEIGHT;
		// Throws ClassCastException unless the activity is a TitleActivity.
		activity = (TitleActivity) _activity;
		setScale(this);
		setAnchorPoint(0, 0);
		setPosition(0, 0);
	}

	protected void setScale(final CCNode node) {
		node.setScaleX(G.SCALE_WIDTH);
		node.setScaleY(G.SCALE_HEIGHT);
	}
}
