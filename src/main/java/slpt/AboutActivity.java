package slpt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import com.example.slpt.R;

/**
 * Shows the installed version name and lets the user start an email requesting permission to use
 * the app, with this device's ID in the body.
 */
public class AboutActivity extends Activity {
	private TextView tView3_about,tView4_about;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView; Android throws if a window feature is requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_about);
		tView3_about=(TextView)findViewById(R.id.textView3_about);
		tView4_about=(TextView)findViewById(R.id.textView4_about);
		//获得包管理者，然后调用getPackageInfo（包名）
		PackageManager manager=this.getPackageManager();
		PackageInfo info=null;
		try {
			// Flags 0 asks for no extra package details; only versionName is read.
			info=manager.getPackageInfo(this.getPackageName(), 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		tView3_about.setText("版本号:\tV "+info.versionName);
		tView4_about.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
	            // 获取IMEI
				TelephonyManager telephonemanage = (TelephonyManager) getWindow()
						.getContext().getSystemService(
								Context.TELEPHONY_SERVICE);
				String str = telephonemanage.getDeviceId();
				// ACTION_SENDTO with a mailto URI offers only email apps to handle it.
				Intent  data=new Intent(Intent.ACTION_SENDTO);
				data.setData(Uri.parse("mailto:applicant@mail.example"));
				data.putExtra(Intent.EXTRA_SUBJECT, "申请《生理学练习与考试》软件使用权");
				data.putExtra(Intent.EXTRA_TEXT, "本人承诺遵守《著作权法》及其它国家法律法规之规定。\n"
						+ "本  手  机 ID : "+str+"\n"
						+ "使用者姓名：\n"
						+ "学校和学历：\n"
						+ "当 前 地  址："+"\n"
						+ "其 他 信  息："+"\n\n"
						+"\n 说  明："+"\n"
						+"\t1.申请用户请提交个人主要信息，以排除因误操作而发出的邮件。\n"
						+"\t2.请提交错误习题、程序运行错误以及改进建议等信息，以使软件能更好地为广大师生服务。");
				startActivity(data);
				// Closing here means backing out of the mail app skips this screen.
				finish();
			}
		});

	}

}
