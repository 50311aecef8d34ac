/* Stand-in for the cocos2d-android engine's node: keeps its scale, anchor, position and children, draws nothing. */
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

public class CCNode {
	public float scaleX = 1, scaleY = 1, anchorX, anchorY, x, y;
	public final List<CCNode> children = new ArrayList<>();

	public void setScaleX(float scale) {
		scaleX = scale;
	}

	public void setScaleY(float scale) {
		scaleY = scale;
	}

	public void setAnchorPoint(float ax, float ay) {
		anchorX = ax;
		anchorY = ay;
	}

	public void setPosition(float px, float py) {
		x = px;
		y = py;
	}

	public void addChild(CCNode child) {
		children.add(child);
	}
}
