/*
 * Builds a four-tab hub whose tab contents hold images and text views that each start one quiz or
 * test activity. onCreate first sets up the TabHost inside a try block, then looks up the views
 * and starts one-time entry animations on them. It then attaches a listener to each clickable view
 * that starts one target activity with an explicit Intent. The three views on the fourth tab all
 * open StageTestActivity1 and differ only in the title string and integer they pass as extras.
 */
package slpt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.example.slpt.R;

public class TabHostActivity extends Activity {
	private TextView tv1, tv2;
	/**
	 * imView1 to imView4 open SingActivity, MultiActivity, NounActivity and NarrActivity. imView5
	 * to imView8 open their Rand counterparts in the same order.
	 */
	private ImageView imView1, imView2, imView3, imView4, imView5, imView6,
			imView7, imView8;
	/**
	 * These open the same four chapter-list activities as the images in Option02Activity.
	 */
	private ImageView imView1_1, imView1_2, imView1_3, imView1_4;
	/**
	 * These text views are only animated; no listener is attached to them.
	 */
	private TextView textview2_1, textview2_2, textview2_3, textview2_4;
	private TextView TextView4_1, TextView4_2, TextView4_3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tabhost);

		try {
			// A TabHost found by id, rather than one provided by a TabActivity, needs setup()
			// before addTab, or addTab throws.
			TabHost tabHost = (TabHost) findViewById(R.id.TabHost01);
			tabHost.setup();

			// Each tab shows a LinearLayout already present in activity_tabhost. The tags tab_1 to
			// tab_4 identify the tabs, and all four share the b_tu1 icon.
			tabHost.addTab(tabHost
					.newTabSpec("tab_1")
					.setContent(R.id.LinearLayout1)
					.setIndicator("随意选题",
							getResources().getDrawable(R.drawable.b_tu1)));
			tabHost.addTab(tabHost
					.newTabSpec("tab_2")
					.setContent(R.id.LinearLayout2)
					.setIndicator("顺序选题",
							getResources().getDrawable(R.drawable.b_tu1)));
			tabHost.addTab(tabHost
					.newTabSpec("tab_3")
					.setContent(R.id.LinearLayout3)
					.setIndicator("随机选题",
							getResources().getDrawable(R.drawable.b_tu1)));
			tabHost.addTab(tabHost
					.newTabSpec("tab_4")
					.setContent(R.id.LinearLayout4)
					.setIndicator("模拟考试",
							getResources().getDrawable(R.drawable.b_tu1)));
			// Index 1 is the second tab added, labelled 顺序选题, so the screen opens on it rather
			// than on the first tab.
			tabHost.setCurrentTab(1);

		} catch (Exception ex) {
			// Any failure while building the tabs is logged and swallowed, and onCreate carries on
			// with the view lookups below.
			ex.printStackTrace();
			Log.d("EXCEPTION", ex.getMessage());
		}

		// These views sit inside the tab content layouts. findViewById searches the whole activity
		// hierarchy, so views on tabs not currently shown are still found.
		imView1_1 = (ImageView) findViewById(R.id.imView1_1);
		imView1_2 = (ImageView) findViewById(R.id.imView1_2);
		imView1_3 = (ImageView) findViewById(R.id.imView1_3);
		imView1_4 = (ImageView) findViewById(R.id.imView1_4);

		imView1 = (ImageView) findViewById(R.id.imView1);
		imView2 = (ImageView) findViewById(R.id.imView2);
		imView3 = (ImageView) findViewById(R.id.imView3);
		imView4 = (ImageView) findViewById(R.id.imView4);
		imView5 = (ImageView) findViewById(R.id.imView5);
		imView6 = (ImageView) findViewById(R.id.imView6);
		imView7 = (ImageView) findViewById(R.id.imView7);
		imView8 = (ImageView) findViewById(R.id.imView8);

		textview2_1 = (TextView) findViewById(R.id.textView2_1);
		textview2_2 = (TextView) findViewById(R.id.textView2_2);
		textview2_3 = (TextView) findViewById(R.id.textView2_3);
		textview2_4 = (TextView) findViewById(R.id.textView2_4);

		TextView4_1 = (TextView) findViewById(R.id.TextView4_1);
		TextView4_2 = (TextView) findViewById(R.id.TextView4_2);
		TextView4_3 = (TextView) findViewById(R.id.TextView4_3);

		// One animation instance is shared by the four text views. It fades each one from fully
		// transparent to opaque over 3000 ms, once, on creation.
		AlphaAnimation myAnimation_Alpha = new AlphaAnimation(0.0f, 1.0f);
		myAnimation_Alpha.setDuration(3000);
		textview2_1.startAnimation(myAnimation_Alpha);
		textview2_2.startAnimation(myAnimation_Alpha);
		textview2_3.startAnimation(myAnimation_Alpha);
		textview2_4.startAnimation(myAnimation_Alpha);

		// Grows each image from zero to full size in both axes over 3000 ms, pivoting on the
		// view's own centre (0.5 of its width and height).
		ScaleAnimation myAnimation_Scale = new ScaleAnimation(0.0f, 1.0f, 0.0f,
				1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
				ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
		myAnimation_Scale.setDuration(3000);

		imView1.startAnimation(myAnimation_Scale);
		imView2.startAnimation(myAnimation_Scale);
		imView3.startAnimation(myAnimation_Scale);
		imView4.startAnimation(myAnimation_Scale);

		// Turns each image through 350 degrees about its centre over 6000 ms. Without
		// setFillAfter, the view returns to its unrotated state when the animation ends.
		RotateAnimation myAnimation_Rotate = new RotateAnimation(0.0f, +350.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		myAnimation_Rotate.setDuration(6000);
		imView5.startAnimation(myAnimation_Rotate);
		imView6.startAnimation(myAnimation_Rotate);
		imView7.startAnimation(myAnimation_Rotate);
		imView8.startAnimation(myAnimation_Rotate);

		// 为四个ImageView分别添加OnClickListener事件

		imView1_1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Every listener builds a fresh Intent per tap, so with the default launch mode
				// each tap starts a new instance of the target activity.
				Intent intent1_1 = new Intent();
				intent1_1.setClass(TabHostActivity.this,
						OptionSingChapterActivity.class);
				startActivity(intent1_1);

			}
		});

		imView1_2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent1_1 = new Intent();
				intent1_1.setClass(TabHostActivity.this,
						OptionMulChapterActivity.class);
				startActivity(intent1_1);

			}
		});

		imView1_3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1_1 = new Intent();
				intent1_1.setClass(TabHostActivity.this,
						OptionNounChapterActivity.class);
				startActivity(intent1_1);

			}
		});
		imView1_4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent1_1 = new Intent();
				intent1_1.setClass(TabHostActivity.this,
						OptionNarrChapterActivity.class);
				startActivity(intent1_1);

			}
		});

		// 为各ImageView和TextView对象分别注册监听器
		imView1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent21 = new Intent();
				intent21.setClass(TabHostActivity.this, SingActivity.class);
				startActivity(intent21);

			}
		});

		imView2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent22 = new Intent();
				intent22.setClass(TabHostActivity.this, MultiActivity.class);
				startActivity(intent22);

			}
		});

		imView3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent23 = new Intent();
				intent23.setClass(TabHostActivity.this, NounActivity.class);
				startActivity(intent23);

			}
		});

		imView4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent24 = new Intent();
				intent24.setClass(TabHostActivity.this, NarrActivity.class);
				startActivity(intent24);

			}
		});
		imView5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent25 = new Intent();
				intent25.setClass(TabHostActivity.this, SingRandActivity.class);
				startActivity(intent25);

			}
		});
		imView6.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent26 = new Intent();
				intent26.setClass(TabHostActivity.this, MulRandActivity.class);
				startActivity(intent26);

			}
		});

		imView7.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent27 = new Intent();
				intent27.setClass(TabHostActivity.this, NounRandActivity.class);
				startActivity(intent27);

			}
		});

		imView8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent28 = new Intent();
				intent28.setClass(TabHostActivity.this, NarrRandActivity.class);
				startActivity(intent28);

			}
		});

		// The stage-test entries pass two extras: data18, a title string, and data19, an int.
		// StageTestActivity1 must read them under these exact keys, and must read data19 with
		// getIntExtra because it is stored as an int.
		TextView4_1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent01 = new Intent();
				intent01.setClass(TabHostActivity.this,
						StageTestActivity1.class);
				intent01.putExtra("data18", "生理学第一阶段考试");
				intent01.putExtra("data19", 135);
				startActivity(intent01);

			}
		});

		TextView4_2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same target as the first stage entry, with a different title and a data19 of 290
				// instead of 135.
				Intent intent02 = new Intent();
				intent02.setClass(TabHostActivity.this,
						StageTestActivity1.class);
				intent02.putExtra("data18", "生理学第二阶段考试");
				intent02.putExtra("data19", 290);
				startActivity(intent02);

			}
		});

		TextView4_3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Third stage entry: data19 is 420, so the three entries pass 135, 290 and 420 in
				// increasing order.
				Intent intent03 = new Intent();
				intent03.setClass(TabHostActivity.this,
						StageTestActivity1.class);
				intent03.putExtra("data18", "生理学第三阶段考试");
				intent03.putExtra("data19", 420);
				startActivity(intent03);

			}
		});

	}

}
