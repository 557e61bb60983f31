/*
 * Holds the helpers the other test classes import, and tests the screens around the quizzes:
 * start-up trial dialog, side menu, about screen, quiz hub tabs, option menus and result cards.
 * start builds an Activity through its whole start-up. opens and fromHub click a view and read the
 * Intent Robolectric recorded, without launching anything. dialog and press act on the latest
 * dialog and idle the main looper so that posted work runs. Before each test in this class,
 * setDeviceId gives the shadowed TelephonyManager a fixed id that the licence request mail must
 * carry.
 */
package slpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.example.slpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
	/**
	 * A fixed id, so the test can look for it in the mail body.
	 */
	static final String DEVICE_ID = "860000000123456";

	@Before
	public void setDeviceId() {
		TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setDeviceId(DEVICE_ID);
	}

	static <T extends Activity> T start(Class<T> cls) {
		// setup drives create, start, postCreate, resume and visible, and get returns the
		// resulting instance.
		return Robolectric.buildActivity(cls).setup().get();
	}

	static <T extends Activity> T start(Class<T> cls, Intent intent) {
		// The given Intent's extras reach the activity as if a caller had started it.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Opens a quiz screen as the hub does: the hub's image click gives the intent. */
	static <T extends Activity> T fromHub(int image, Class<T> cls) {
		Activity hub = start(TabHostActivity.class);
		hub.findViewById(image).performClick();
		Intent intent = shadowOf(hub).getNextStartedActivity();
		// Fails at once if the hub image leads to a different screen than the test expects.
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return start(cls, intent);
	}

	/** Clicks the view and returns the class name of the screen it starts. */
	static String opens(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// getNextStartedActivity removes the recorded Intent from Robolectric's record. If the
		// click started nothing it returns null, and getComponent then throws.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	static AlertDialog dialog() {
		// Returns null when no dialog has been shown, and the cast fails if the latest dialog is
		// not an AlertDialog.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling runs whatever the button's listener posted to the main looper before the test
		// goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity activity, int id) {
		// Works for any TextView subclass, including EditText and Button.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void trialDialogConfirmOpensAboutAndCancelFinishes() {
		PhysiActivity physi = start(PhysiActivity.class);
		// Starting the screen shows a dialog whose message begins "试用到期". Its positive button
		// opens the about screen and finishes this one.
		assertTrue(dialog().isShowing());
		assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("试用到期"));
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(AboutActivity.class.getName(),
				shadowOf(physi).getNextStartedActivity().getComponent().getClassName());
		assertTrue(physi.isFinishing());

		PhysiActivity second = start(PhysiActivity.class);
		// The negative button finishes the screen and starts nothing.
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertTrue(second.isFinishing());
		assertEquals(null, shadowOf(second).getNextStartedActivity());
	}

	@Test
	public void sideMenuRowsOneTwoEightOpenAbout() {
		PhysiActivity physi = start(PhysiActivity.class);
		ListView menu = (ListView) physi.findViewById(R.id.lv_left_menu);
		// Each step removes the recorded Intent, so a row never sees the Intent of the row before
		// it. Rows 1, 2 and 8 must open about, and all other rows must start nothing.
		for (int row = 0; row < menu.getAdapter().getCount(); row++) {
			menu.performItemClick(null, row, row);
			Intent next = shadowOf(physi).getNextStartedActivity();
			if (row == 1 || row == 2 || row == 8) {
				assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
			} else {
				assertEquals(null, next);
			}
		}
	}

	@Test
	public void startScreenLeadsToQuizHub() {
		PhysiActivity physi = start(PhysiActivity.class);
		// The start screen leads to SecActivity, and SecActivity's text leads to the hub.
		assertEquals(SecActivity.class.getName(), opens(physi, R.id.imView1));
		SecActivity sec = start(SecActivity.class);
		assertEquals(TabHostActivity.class.getName(), opens(sec, R.id.textView1_sec));
	}

	@Test
	public void aboutShowsVersionAndMailsLicenceRequest() {
		AboutActivity about = start(AboutActivity.class);
		// The about screen shows a fixed version label.
		assertEquals("版本号:\tV 1.0", text(about, R.id.textView3_about));
		about.findViewById(R.id.textView4_about).performClick();
		// The request goes out as an ACTION_SENDTO mail to a mailto Uri with a fixed subject. Its
		// body must contain DEVICE_ID, and the about screen then finishes.
		Intent mail = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals(Uri.parse("mailto:applicant@mail.example"), mail.getData());
		assertEquals("申请《生理学练习与考试》软件使用权", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(DEVICE_ID));
		assertTrue(about.isFinishing());
	}

	@Test
	public void quizHubTabsOpenTheirScreens() {
		TabHostActivity hub = start(TabHostActivity.class);
		TabHost tabHost = (TabHost) hub.findViewById(R.id.TabHost01);
		// The hub opens on tab index 1, not on the first tab.
		assertEquals(1, tabHost.getCurrentTab());
		assertEquals("tab_4", shadowOf(tabHost).getSpecByTag("tab_4").getTag());
		int[] ids = { R.id.imView1_1, R.id.imView1_2, R.id.imView1_3, R.id.imView1_4,
				R.id.imView1, R.id.imView2, R.id.imView3, R.id.imView4,
				R.id.imView5, R.id.imView6, R.id.imView7, R.id.imView8 };
		Class<?>[] screens = { OptionSingChapterActivity.class, OptionMulChapterActivity.class,
				OptionNounChapterActivity.class, OptionNarrChapterActivity.class,
				SingActivity.class, MultiActivity.class, NounActivity.class, NarrActivity.class,
				SingRandActivity.class, MulRandActivity.class, NounRandActivity.class, NarrRandActivity.class };
		// ids and screens are parallel arrays, so the i-th image must open the i-th screen.
		for (int i = 0; i < ids.length; i++) {
			assertEquals(screens[i].getName(), opens(hub, ids[i]));
		}
		int[] exams = { R.id.TextView4_1, R.id.TextView4_2, R.id.TextView4_3 };
		int[] ranges = { 135, 290, 420 };
		// All three exam entries open StageTestActivity1. data19 bounds the rows each stage draws
		// from (135, 290, 420), and data18 holds a title starting with "生理学".
		for (int i = 0; i < exams.length; i++) {
			hub.findViewById(exams[i]).performClick();
			Intent exam = shadowOf(hub).getNextStartedActivity();
			assertEquals(StageTestActivity1.class.getName(), exam.getComponent().getClassName());
			assertEquals(ranges[i], exam.getIntExtra("data19", 0));
			assertTrue(exam.getStringExtra("data18").startsWith("生理学"));
		}
	}

	@Test
	public void optionMenusOpenTheirScreens() {
		// The two option menus differ only on the term and essay images: one opens the option
		// screens, the other the chapter screens.
		Option01Activity types = start(Option01Activity.class);
		assertEquals(OptionSingChapterActivity.class.getName(), opens(types, R.id.imView1_1));
		assertEquals(OptionMulChapterActivity.class.getName(), opens(types, R.id.imView1_2));
		assertEquals(NounOptionActivity.class.getName(), opens(types, R.id.imView1_3));
		assertEquals(NarrOptionActivity.class.getName(), opens(types, R.id.imView1_4));
		Option02Activity chapters = start(Option02Activity.class);
		assertEquals(OptionSingChapterActivity.class.getName(), opens(chapters, R.id.imView1_1));
		assertEquals(OptionMulChapterActivity.class.getName(), opens(chapters, R.id.imView1_2));
		assertEquals(OptionNounChapterActivity.class.getName(), opens(chapters, R.id.imView1_3));
		assertEquals(OptionNarrChapterActivity.class.getName(), opens(chapters, R.id.imView1_4));
	}

	@Test
	public void resultCardShowsScoresAndMailsThem() {
		// The extras mimic what the exam sends: data1 is the score, data2 the rate with its tab
		// and percent sign, and data18 the title.
		Intent extras = new Intent(RuntimeEnvironment.getApplication(), CardActivity.class)
				.putExtra("data1", "6.0").putExtra("data2", "75\t %").putExtra("data3", "4")
				.putExtra("data4", "3").putExtra("data18", "生理学第一阶段考试");
		CardActivity card = start(CardActivity.class, extras);
		assertEquals("6.0", text(card, R.id.textView4_21));
		assertEquals("(生理学第一阶段考试)", text(card, R.id.textView4_20));
		// The date line must end in "日".
		assertTrue(text(card, R.id.textView4_25).endsWith("日"));
		// textView4_26 forwards the same extras to CardActivity2, and textView4_27 closes the
		// card.
		card.findViewById(R.id.textView4_26).performClick();
		Intent forward = shadowOf(card).getNextStartedActivity();
		assertEquals(CardActivity2.class.getName(), forward.getComponent().getClassName());
		assertEquals("75\t %", forward.getStringExtra("data2"));
		card.findViewById(R.id.textView4_27).performClick();
		assertTrue(card.isFinishing());

		CardActivity2 send = start(CardActivity2.class, forward);
		// CardActivity2 shows the score behind its own label.
		assertEquals("得        分：6.0", text(send, R.id.textView4_21));
		((TextView) send.findViewById(R.id.textView4_25)).setText("张三");
		((TextView) send.findViewById(R.id.textView4_26)).setText("2015001");
		((TextView) send.findViewById(R.id.textView4_27)).setText("teacher@mail.example");
		// After a name, a number and a recipient are typed, textView4_28 sends a mail to that
		// recipient. The exam title is the subject, and the body holds the name, the number and
		// the score.
		send.findViewById(R.id.textView4_28).performClick();
		Intent mail = shadowOf(send).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals(Uri.parse("mailto:teacher@mail.example"), mail.getData());
		assertEquals("生理学第一阶段考试", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		String body = mail.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(body.contains("张三") && body.contains("2015001") && body.contains("6.0"));
	}
}
