/*
 * Stores each created instance in a static field that getInstance returns, then starts
 * TitleActivity from onCreate; the resume and pause overrides only call the superclass.
 */
package id.Torrato.TarungNinja2016;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher: keeps itself for TitleActivity and opens it.
 */
public class MainActivity extends Activity {
	/**
	 * Null until the first onCreate, then the most recently created instance.
	 */
	private static MainActivity instance = null;

	public static MainActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		startActivity(new Intent(this, TitleActivity.class));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
