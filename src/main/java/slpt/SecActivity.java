/*
 * Shows a screen without a title bar whose single text view opens TabHostActivity when tapped.
 */
package slpt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import com.example.slpt.R;

/*
 * 生理学测试题库------选项
 */
public class SecActivity extends Activity {
	private TextView textView1_sec;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView; calling it after content has been
		// added makes Android throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 取消标题栏
		setContentView(R.layout.activity_sec);

		textView1_sec = (TextView) findViewById(R.id.textView1_sec);
		textView1_sec.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent1 = new Intent();
				intent1.setClass(SecActivity.this, TabHostActivity.class);
				startActivity(intent1);

			}
		});

	}
}
