/* Stand-in for the cocos2d-android engine's scene: the node that the director runs. */
package org.cocos2d.nodes;

public class CCScene extends CCNode {
	public static CCScene node() {
		return new CCScene();
	}
}
