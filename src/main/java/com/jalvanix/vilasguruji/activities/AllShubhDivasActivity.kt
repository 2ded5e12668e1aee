/*
 * Displays the activity_all_shubh_divas layout, with only standard activity setup and no logic of
 * its own.
 */
package com.jalvanix.vilasguruji.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.jalvanix.vilasguruji.R

class AllShubhDivasActivity : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Called after super.onCreate, as Android activities require.
		setContentView(R.layout.activity_all_shubh_divas)
	}
}
