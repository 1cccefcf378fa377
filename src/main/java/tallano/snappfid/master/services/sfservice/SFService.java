package tallano.snappfid.master.services.sfservice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.c2dm.C2DMessaging;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

import briveren.BriveRen;
import tallano.snappfid.master.sfutil.SFUtil;

public class SFService extends Service {

    public static final String                  START = "tallano.snappfid.master.services.sfservice.START";
    private static final String                 TAG = SFService.class.getSimpleName();
    private static SFService                    instance;
    private Timer                               timer;

    private int                                 compteur;
    private Handler                             handler;
    private String                              userAgent;
    private SFGeoPush                           geoPush;
    private SFListApp                           listApp;


    private ISFService.Stub m_binder = new ISFService.Stub()
    {
        public boolean serviceUseByApps() throws RemoteException {
            return instance.serviceUseByApps();
        }

        public void refreshService() throws RemoteException
        {
            startService();
        }

        public int getPid() {
            return android.os.Process.myPid();
        }
    };

    public static SFListApp loadStateOfSFService(Context p_context)
    {
        SFListApp l_listApp;
        ArrayList<String>   l_listApps;

        l_listApps = SFUtil.appTallanoFidInstalled(p_context);
        l_listApp = new SFListApp();
        if (l_listApps != null)
        {
            for (int i = 0; i < l_listApps.size(); i++)
            {
                try {
                    SFApp l_app;
                    l_app = (SFApp) SFUtil.load(p_context.createPackageContext(l_listApps.get(i), Context.CONTEXT_IGNORE_SECURITY), SFConstantsService.K_S_FILE_SERVICE);
                    l_listApp.addSFApp(l_app);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        else
            l_listApp = null;
        return (l_listApp);
    }

    public IBinder onBind(Intent p_intent)
    {
        return m_binder;
    }

    public void onCreate()
    {
        super.onCreate();
        instance = this;
        this.handler = new Handler();
        this.listApp = new SFListApp();
        this.userAgent = SFUtil.prepareUserAgent(instance);
        compteur = 0;

        this.timer = new Timer();
        this.timer.scheduleAtFixedRate(new TimerTask()
        {
            public void run()
            {
                showStatus();
            }
        }, SFConstantsService.K_I_SERVICE_STATUS, SFConstantsService.K_I_SERVICE_STATUS);
    }

    public void onDestroy()
    {
        if(this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        desactiverGeoPush();
        this.listApp = null;
        instance = null;
        super.onDestroy();
    }

    public void onStart(Intent p_intent, int p_startId)
    {
        super.onStart(p_intent, p_startId);
        if (p_intent == null || p_intent.getAction() == null)
        {
            stopSelf();
        }
        else if (p_intent.getAction().equals(START))
        {
            startService();
        }
    }

    private void activerGeoPush()
    {
        if (this.geoPush != null)
            this.geoPush.resetService();
        else
            this.geoPush = new SFGeoPush();
    }

    private void desactiverGeoPush()
    {
        if (this.geoPush != null)
            this.geoPush.stopService();
        this.geoPush = null;
    }

    private boolean serviceUseByApps()
    {
        boolean l_push, l_geoPush;

        l_push = false;
        l_geoPush = false;
        if (this.listApp != null)
        {
            for (int i = 0; i < this.listApp.getListApp().size(); i++)
            {
                if (!l_geoPush && this.listApp.getListApp().elementAt(i).isGeoPush())
                    l_geoPush = true;
            }
            l_push = l_geoPush;
        }
        return (l_push);
    }

    private void showStatus()
    {
        // the main thread may replace or clear the list meanwhile
        SFListApp l_listApp = this.listApp;
        if (l_listApp == null)
            return;
        for (int i = 0; i < l_listApp.getListApp().size(); i++)
        {
            if (l_listApp.getListApp().get(i) != null)
                Log.e(TAG, "Service ID : " + l_listApp.getListApp().get(i).getServiceId() + " | GeoPush : " + l_listApp.getListApp().get(i).isGeoPush());
        }
    }

    private void startOrStopAlarm()
    {
        if (this.listApp != null)
            if (instance.serviceUseByApps())
                SFAlarmManager.startAlarm(instance, new Intent(instance, SFAlarmReceiver.class), System.currentTimeMillis() + SFConstantsService.K_I_SERVICE_ALARM_RESTART, SFConstantsService.K_I_SERVICE_ALARM_RESTART);
            else
                SFAlarmManager.stopAlarm(instance, new Intent(instance, SFAlarmReceiver.class));
        else
            SFAlarmManager.stopAlarm(instance, new Intent(instance, SFAlarmReceiver.class));
    }

    private void startService()
    {
        boolean l_geoPush;

        this.listApp = loadStateOfSFService(this);
        if (this.listApp != null)
        {
            l_geoPush = false;
            /* Services */
            for (int i = 0; i < this.listApp.getListApp().size(); i++)
            {
                if (!l_geoPush && this.listApp.getListApp().elementAt(i).isGeoPush())
                {
                    l_geoPush = true;
                    activerGeoPush();
                }
            }
            if (!l_geoPush)
            {
                desactiverGeoPush();
            }
            startOrStopAlarm();
        }
    }

    class SFGeoPush implements LocationListener, GpsStatus.Listener
    {
        private LocationManager m_locationManager;
        private Timer           m_geoPushTimer;
        private Timer           m_timeOut;

        public SFGeoPush()
        {
            startService();
        }

        public void onGpsStatusChanged(int event) {
        }

        public void onLocationChanged(Location p_location) {
            if (p_location != null)
            {
                stopGps();
                instance.compteur++;
                geoloc(p_location);
            }
        }
        public void onProviderDisabled(String p_provider) {
            if (p_provider.equals(LocationManager.NETWORK_PROVIDER))
                stopService();
        }
        public void onProviderEnabled(String p_provider) {
            Log.e(TAG, "onProviderEnabled(String " + p_provider + ")");
        }
        public void onStatusChanged(String p_provider, int p_status, Bundle p_extras) {
            if (p_provider.equals(LocationManager.NETWORK_PROVIDER))
            {
                if (p_status == LocationProvider.AVAILABLE)
                {
                }
                else if (p_status == LocationProvider.OUT_OF_SERVICE)
                {
                }
                else if (p_status == LocationProvider.TEMPORARILY_UNAVAILABLE)
                {
                }
            }
        }

        public void resetService()
        {
            if (this.m_geoPushTimer != null)
                this.m_geoPushTimer.cancel();
            startService();
        }

        public void stopService()
        {
            if (this.m_geoPushTimer != null)
            {
                this.m_geoPushTimer.cancel();
                this.m_geoPushTimer = null;
            }
            if (this.m_locationManager != null)
                stopGps();
        }

        private void geoloc(Location p_location)
        {
            ConnectionRunner l_threadConnection = new ConnectionRunner(p_location);
            l_threadConnection.start();
        }

        private void launchGps()
        {
            List<String> l_listProviders;
            boolean      l_gpsActivated;

            if (this.m_locationManager != null)
            {
                stopGps();
            }
            else
            {
                this.m_locationManager = (LocationManager) instance.getSystemService(LOCATION_SERVICE);
                if (this.m_locationManager != null)
                {
                    l_listProviders = this.m_locationManager.getProviders(true);
                    l_gpsActivated = false;
                    for (int i = 0; i < l_listProviders.size(); i++)
                    {
                        if (l_listProviders.get(i).equals(LocationManager.NETWORK_PROVIDER) && SFUtil.checkCoverage(instance))
                        {
                            this.m_locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
                            l_gpsActivated = true;
                            this.m_timeOut = new Timer();
                            this.m_timeOut.schedule(new TimerTask()
                            {
                                public void run()
                                {
                                    stopGps();
                                }
                            }, SFConstantsService.K_I_GEOPUSH_TIMEOUT);
                        }
                    }
                    if (!l_gpsActivated)
                        this.m_locationManager = null;
                }
            }
        }

        private void startService()
        {
            this.m_geoPushTimer = new Timer();
            this.m_geoPushTimer.scheduleAtFixedRate(new TimerTask()
            {
                public void run()
                {
                    instance.handler.post(new UpdateGeoloc());
                }
            }, SFConstantsService.K_I_GEOPUSH_TIMER, SFConstantsService.K_I_GEOPUSH_TIMER);
        }

        private void stopGps()
        {
            if (this.m_locationManager != null)
            {
                this.m_locationManager.removeUpdates(this);
                this.m_locationManager = null;
            }
            if (this.m_timeOut != null)
            {
                this.m_timeOut.cancel();
                this.m_timeOut = null;
            }
        }

        class UpdateGeoloc implements Runnable
        {
            public void run()
            {
                launchGps();
            }
        }

        /* Sends the received position to the server */
        class ConnectionRunner extends Thread
        {
            private Location        m_location;

            public ConnectionRunner(Location p_location)
            {
                this.m_location = p_location;
            }

            @SuppressWarnings("deprecation")
            public void run()
            {
                Float               l_latitude;
                Float               l_longitude;
                String              tokenId;
                ByteArrayEntity     bae;
                byte[]              data;
                HttpClient          client;
                HttpPost            request;
                HttpEntity          entity;
                InputStream         input;
                ByteArrayOutputStream output;
                ByteArrayInputStream  is;
                int                 t;
                int                 s;
                long                size;
                byte                l_readBuffer[] = new byte[512];

                is = null;
                try
                {
                    l_latitude = new Float(this.m_location.getLatitude());
                    l_longitude = new Float(this.m_location.getLongitude());
                    tokenId = C2DMessaging.getRegistrationId(SFService.this);
                }
                catch (Exception p_e)
                {
                    p_e.printStackTrace();
                    return;
                }
                try
                {
                    data = BriveRen.dumpCall(SFConstantsService.K_S_METHOD_GEOLOC, new Object[] {l_latitude.toString(), l_longitude.toString(), tokenId});
                    client = new DefaultHttpClient();
                    bae = new ByteArrayEntity(data);
                    HttpParams params = client.getParams();
                    HttpProtocolParams.setUseExpectContinue(params, false);
                    bae.setContentType(SFConstantsService.K_S_CONTENT_TYPE);
                    request = new HttpPost("http://m.shop.example/service/api");
                    request.setHeader("user-agent", instance.userAgent);
                    request.setHeader("x-tallano-fid-app-version", SFConstantsService.K_S_SERVICE_VERSION);
                    request.setEntity(bae);
                }
                catch (Exception p_e)
                {
                    p_e.printStackTrace();
                    return;
                }
                try
                {
                    HttpResponse response = client.execute(request);
                    entity = response.getEntity();
                    if (entity != null)
                    {
                        int code = response.getStatusLine().getStatusCode();
                        input = new BufferedHttpEntity(entity).getContent();
                        output = new ByteArrayOutputStream();
                        size = entity.getContentLength();
                        t = 0;
                        while(true)
                        {
                            s = input.read(l_readBuffer);
                            if (s == -1)
                                break;
                            t += s;
                            output.write(l_readBuffer, 0, s);
                        }
                        if (t != size)
                            Log.d("FidMe", "Wrong size");
                        input.close();
                        is = new ByteArrayInputStream(output.toByteArray());
                        try
                        {
                            ((Boolean) BriveRen.loadResponse(is)).booleanValue();
                        }
                        catch (Exception p_e)
                        {
                            p_e.printStackTrace();
                        }
                        if (is != null)
                        {
                            try
                            {
                                is.close();
                            }
                            catch (Exception e)
                            {

                            }
                        }
                        entity.consumeContent();
                    }
                }
                catch (Exception p_e)
                {
                    client.getConnectionManager().shutdown();
                    p_e.printStackTrace();
                }
            }
        }
    }
}
