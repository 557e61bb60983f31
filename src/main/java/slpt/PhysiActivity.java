/*
 * Serves as an opening screen with a side list of fixed text rows, a red text view, and an image
 * that opens SecActivity. onCreate also runs a trial check: it takes the last six digits of the
 * phone's device ID as deviceCode and reads the current year. Unless the code equals one fixed
 * value or the year is before a cutoff, dialog() is shown. Selected list rows and the dialog's
 * confirm button both lead to AboutActivity.
 */
package slpt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.slpt.R;

import java.util.Calendar;

public class PhysiActivity extends Activity {
	private ImageView imView1;
	private TextView textView1;
	private ListView lv_left_menu;
	/**
	 * Each element becomes one list row, in order, so the positions tested in the item listener
	 * index this array. Inserting or reordering elements changes which rows open AboutActivity.
	 */
	private String[] strs = { "\n    ", "\t  程序设计", "\t    李文华 ",
			"\n\n\n\n\n\n", "\t  ©2015年\n\t  版权所有", "\n\n", "\t  试用期限\n\t   (2017年)", "\n", "\n\t    关    于\n" };
	private int deviceCode;
	private int currentYear;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 取消标题栏
		setContentView(R.layout.activity_physi);

		lv_left_menu = (ListView) findViewById(R.id.lv_left_menu);
		lv_left_menu.setAdapter(new ArrayAdapter<String>(PhysiActivity.this,
				android.R.layout.simple_list_item_1, strs));
		lv_left_menu.setDividerHeight(0); // 设置分隔线宽度为0
		// "phone" is the string value of Context.TELEPHONY_SERVICE, so this call returns the
		// TelephonyManager.
		TelephonyManager telephonemanage = (TelephonyManager) getWindow()
				.getContext().getSystemService("phone");
		String str1 = telephonemanage.getDeviceId();
		// Keeps the last six characters. For example, an ID ending in 123456 gives the string
		// "123456" and a deviceCode of 123456.
		String str = str1.substring(str1.length() - 6);
		deviceCode = Integer.parseInt(str);
		Calendar c = Calendar.getInstance();
		currentYear = c.get(Calendar.YEAR);

		// 试用期检查：非授权设备自2018年起弹出到期提示
		if ((deviceCode == 494955) || (currentYear < 2018)) {
		} else {
			// onCreate does not return here, so the rest of the screen is still set up behind the
			// dialog.
			dialog();
		}

		textView1 = (TextView) findViewById(R.id.textView1);
		textView1.setTextColor(Color.RED);

		imView1 = (ImageView) findViewById(R.id.imView1);
		imView1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent1 = new Intent();
				intent1.setClass(PhysiActivity.this, SecActivity.class);
				startActivity(intent1);
			}
		});

		lv_left_menu.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Only these three positions react to taps; taps on every other row are ignored.
				if (position == 1 || position == 2 || position == 8) {
					Intent intent2 = new Intent();
					intent2.setClass(PhysiActivity.this, AboutActivity.class);
					startActivity(intent2);
				}
			}
		});
	}

	/**
	 * Both buttons call finish(), so either choice closes this screen. The confirm button first
	 * starts AboutActivity, so the user lands there instead.
	 */
	protected void dialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("试用到期，停止运行。申请使用授权，按”确定“，否则按”取消。“");
		builder.setTitle("提示");
		builder.setPositiveButton("确认",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent3 = new Intent();
						intent3.setClass(PhysiActivity.this, AboutActivity.class);
						startActivity(intent3);
						finish();
						dialog.dismiss();
					}
				});
		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
						dialog.dismiss();
					}
				});
		builder.create().show();

	}
	
}
