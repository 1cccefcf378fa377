/*
 * Covers the background side of the app. It checks that C2DM registration reaches the account and
 * that a push broadcast becomes a notification. It checks SFService with its alarm, binder and
 * geo-push location report, and what a restart without an intent does. It also checks per-id
 * notifications and account and news service calls that no screen makes. m_app is the Robolectric
 * application, read again before each test, and each test that switches the services offline
 * switches them back in a finally block.
 */
package tallano.snappfid.marionnaud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.c2dm.C2DMessaging;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import tallano.snappfid.marionnaud.activity.SplashActivity;
import tallano.snappfid.master.services.services.SFAccountServices;
import tallano.snappfid.master.services.services.SFBaseServices;
import tallano.snappfid.master.services.services.SFNewsServices;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.sfservice.ISFService;
import tallano.snappfid.master.services.sfservice.SFAlarmReceiver;
import tallano.snappfid.master.services.sfservice.SFApp;
import tallano.snappfid.master.services.sfservice.SFNotificationManager;
import tallano.snappfid.master.services.sfservice.SFService;
import tallano.snappfid.master.sfutil.SFUtil;

/**
 * Push registration and messages, the geo-push service, and the client calls no screen makes.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends WithBackend {

	private Application m_app;

	@Before
	public void start() throws Exception {
		m_app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void theRegisteredPushIdReachesTheAccountAndAMessageBecomesANotification() {
		new Screens().retrieve("1000000", "75001");
		// Registration completes off the main thread after the account is retrieved, so the test
		// waits until the server account holds a token. That token must equal the registration id
		// C2DM stored.
		Device.until(() -> m_server.account("1000000").get("token") != null);
		assertEquals(C2DMessaging.getRegistrationId(m_app), m_server.account("1000000").get("token"));

		// setPackage limits the broadcast to the app's own receiver. Idling the main looper lets
		// that receiver run before the notification is read.
		Intent l_push = new Intent(C2DMessaging.RECEIVE).setPackage(m_app.getPackageName());
		l_push.putExtra("title", "Offre du week-end");
		l_push.putExtra("message", "-30% sur les soins");
		m_app.sendBroadcast(l_push);
		shadowOf(Looper.getMainLooper()).idle();
		// The push notification is looked up under id 100.
		Notification l_notification = shadowOf((NotificationManager) m_app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100);
		assertEquals("-30% sur les soins", l_notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.icon, l_notification.icon);
		assertEquals(SplashActivity.class.getName(), shadowOf(l_notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void geoPushSendsTheNetworkFixAndKeepsItsAlarm() throws Exception {
		// The SFApp record is stored first, so it already exists when create and startCommand run.
		SFUtil.store(m_app, "SFService", new SFApp(12, true), 0);
		ServiceController<SFService> l_service = Robolectric.buildService(SFService.class, new Intent(SFService.START)).create().startCommand(0, 1);
		try {
			ShadowAlarmManager.ScheduledAlarm l_alarm = shadowOf((AlarmManager) m_app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
			// Starting the service schedules a repeating alarm every five hours that targets
			// SFAlarmReceiver.
			assertEquals(AlarmManager.INTERVAL_HOUR * 5, l_alarm.getIntervalMs());
			assertEquals(SFAlarmReceiver.class.getName(), shadowOf(l_alarm.operation).getSavedIntent().getComponent().getClassName());
			// onBind is called directly and wrapped through the AIDL stub. The binder must report
			// use by apps and give this process's pid.
			ISFService l_binder = ISFService.Stub.asInterface(l_service.get().onBind(new Intent()));
			assertTrue(l_binder.serviceUseByApps());
			assertEquals(android.os.Process.myPid(), l_binder.getPid());

			// the device's network location is on; the ten-minute timer's tick asks it for a fix
			LocationManager l_locations = (LocationManager) m_app.getSystemService(Context.LOCATION_SERVICE);
			shadowOf(l_locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
			// geoPush and launchGps are private, so reflection reaches them. The network provider
			// is enabled first so launchGps can ask it for updates.
			Field l_geoPush = SFService.class.getDeclaredField("geoPush");
			l_geoPush.setAccessible(true);
			Object l_push = l_geoPush.get(l_service.get());
			Method l_launchGps = l_push.getClass().getDeclaredMethod("launchGps");
			l_launchGps.setAccessible(true);
			l_launchGps.invoke(l_push);
			Location l_fix = new Location(LocationManager.NETWORK_PROVIDER);
			l_fix.setLatitude(48.86);
			l_fix.setLongitude(2.34);
			l_fix.setTime(System.currentTimeMillis());
			// The simulated fix goes to the listener that launchGps registered. The report reaches
			// the server from another thread, hence the wait, and arrives as latitude|longitude|
			// with a trailing separator.
			shadowOf(l_locations).simulateLocation(l_fix);
			Device.until(() -> !m_server.locations.isEmpty());
			assertEquals("48.86|2.34|", m_server.locations.get(0));

			// An alarm delivery must start SFService again with the START action.
			new SFAlarmReceiver().onReceive(m_app, new Intent());
			assertEquals(SFService.START, shadowOf(m_app).getNextStartedService().getAction());
		} finally {
			// Destroying in finally stops the service even when an assertion fails, so it does not
			// outlive the test.
			l_service.destroy();
		}
	}

	@Test
	public void aRestartWithoutIntentStopsTheServiceAndItsBinderStillAnswers() throws Exception {
		// A null start intent, as the system sends on a sticky restart, makes the service stop
		// itself. Its binder still answers, reporting no use by apps.
		ServiceController<SFService> l_service = Robolectric.buildService(SFService.class, null).create().startCommand(0, 1);
		try {
			assertTrue(shadowOf(l_service.get()).isStoppedBySelf());
			assertFalse(ISFService.Stub.asInterface(l_service.get().onBind(new Intent())).serviceUseByApps());
		} finally {
			l_service.destroy();
		}
	}

	@Test
	public void eachServiceNotificationOpensItsOwnContent() {
		NotificationManager l_manager = (NotificationManager) m_app.getSystemService(Context.NOTIFICATION_SERVICE);
		// PendingIntent treats intents that differ only in extras as equal. Each id must therefore
		// get its own pending intent, or both notifications would open the same message.
		for (int l_id = 1; l_id <= 2; l_id++) {
			Intent l_open = new Intent(m_app, SplashActivity.class).putExtra("message", "message " + l_id);
			SFNotificationManager.notify(m_app, l_id, "titre", "message " + l_id, R.drawable.icon, "message " + l_id, 0, null, l_open);
		}
		for (int l_id = 1; l_id <= 2; l_id++) {
			Notification l_notification = shadowOf(l_manager).getNotification(l_id);
			assertEquals("message " + l_id, shadowOf(l_notification.contentIntent).getSavedIntent().getStringExtra("message"));
		}
	}

	@Test
	public void clientCallsNoScreenMakes() throws Throwable {
		new Screens().retrieve("1000000", "75001");
		// changePassword answers TRUE for a known address and FALSE for an unknown one.
		assertEquals(Boolean.TRUE, SFAccountServices.changePassword("claire.martin@mail.example"));
		assertEquals(Boolean.FALSE, SFAccountServices.changePassword("nobody@mail.example"));
		assertEquals(Boolean.TRUE, SFAccountServices.setTokenId("token-42"));
		assertEquals("token-42", m_server.account("1000000").get("token"));
		assertEquals("Les parfums de l'été", SFNewsServices.findById(1).get("headline"));

		// The app's cache directory is created first so saveSoldeInCache has somewhere to write
		// the bitmap.
		new File("/data/data/" + m_app.getPackageName() + "/cache").mkdirs();
		SFAccountServices.saveSoldeInCache(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		SFBaseServices.setOffline(true);
		try {
			// Offline, getLevel returns the cached file. findById must throw SFNoNetwork with a
			// message, even though the same news was fetched online just before.
			assertTrue(SFAccountServices.getLevel(1) instanceof File);
			try {
				SFNewsServices.findById(1);
				fail();
			} catch (SFNoNetwork e) {
				assertNotNull(e.getMessage());
			}
		} finally {
			SFBaseServices.setOffline(false);
		}
	}
}
