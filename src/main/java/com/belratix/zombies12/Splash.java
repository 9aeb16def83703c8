/*
 * Gives Storm8Splash its splash layout id; all other behaviour is inherited.
 */
package com.belratix.zombies12;

import com.belratix.base.Storm8Splash;

public class Splash extends Storm8Splash {

	@Override
	public int getSplashLayoutId() {
		return R.layout.splash;
	}
}
