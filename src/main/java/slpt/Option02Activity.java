/*
 * Presents four tappable images that each open a different chapter-list screen:
 * OptionSingChapterActivity, OptionMulChapterActivity, OptionNounChapterActivity or
 * OptionNarrChapterActivity. onCreate looks up the images once, then attaches one anonymous
 * listener per image. Each listener builds an explicit Intent and starts its target, so this
 * screen stays underneath on the back stack.
 */
package slpt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.example.slpt.R;

public class Option02Activity extends Activity {
	private ImageView imView1;
	private ImageView imView2;
	private ImageView imView3;
	private ImageView imView4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_option02);

		// These ids must exist in activity_option02. A missing one leaves the field null, and the
		// setOnClickListener call below then throws.
		imView1 = (ImageView) findViewById(R.id.imView1_1);
		imView2 = (ImageView) findViewById(R.id.imView1_2);
		imView3 = (ImageView) findViewById(R.id.imView1_3);
		imView4 = (ImageView) findViewById(R.id.imView1_4);

		// Only this listener adds an extra to its Intent, with the value "10". The other three
		// start their targets with no extras.
		imView1.setOnClickListener(new OnClickListener() {
			private String data1;
			private String data2;
			private String data3;

			@Override
			public void onClick(View v) {

				Intent intent1 = new Intent();

				intent1.setClass(Option02Activity.this,
						OptionSingChapterActivity.class);
				intent1.putExtra(data1, "10");
				startActivity(intent1);
			}
		});

		imView2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent02_2 = new Intent();
				intent02_2.setClass(Option02Activity.this,
						OptionMulChapterActivity.class);
				startActivity(intent02_2);

			}
		});

		imView3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent02_3 = new Intent();
				intent02_3.setClass(Option02Activity.this,
						OptionNounChapterActivity.class);
				startActivity(intent02_3);

			}
		});

		imView4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent02_4 = new Intent();
				intent02_4.setClass(Option02Activity.this,
						OptionNarrChapterActivity.class);
				startActivity(intent02_4);

			}
		});

	}

	public static void main(String[] args) {

	}
}
