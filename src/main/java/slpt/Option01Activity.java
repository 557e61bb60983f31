package slpt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.example.slpt.R;

/**
 * Question-type menu with four images, each opening its own chapter or option screen.
 */
public class Option01Activity extends Activity{
    
    private  ImageView imView1,imView2,imView3,imView4;

    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_option01);
		
		// The fields imView1 to imView4 are bound to the ids imView1_1 to imView1_4, not to
		// R.id.imView1 to imView4.
		imView1=(ImageView)findViewById(R.id.imView1_1);
		imView2=(ImageView)findViewById(R.id.imView1_2);
		imView3=(ImageView)findViewById(R.id.imView1_3);
		imView4=(ImageView)findViewById(R.id.imView1_4); 
		
		//点击选择题题型，进入章节选择页面
		imView1.setOnClickListener(new OnClickListener(){
            
		    private String data1;
            private String data2;
            private String data3;

			@Override
			public void onClick(View v) {
				Intent intent1=new Intent();
				intent1.setClass(Option01Activity.this, OptionSingChapterActivity.class);
				intent1.putExtra(data1, "10");
				startActivity(intent1);
			}

		});
		// Unlike imView1, the other three handlers start their screens with no extras.
		imView2.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent01_2=new Intent();
				intent01_2.setClass(Option01Activity.this, OptionMulChapterActivity.class);
				startActivity(intent01_2);
			}

		});
		imView3.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent01_3=new Intent();
				intent01_3.setClass(Option01Activity.this, NounOptionActivity.class);
				startActivity(intent01_3);
			}

		});
		imView4.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent01_4=new Intent();
				intent01_4.setClass(Option01Activity.this, NarrOptionActivity.class);
				startActivity(intent01_4);
			}

		});							
}

	/**
	 * Android starts activities through onCreate and never calls this empty method.
	 */
	public static void main(String[] args) {
			}

}
