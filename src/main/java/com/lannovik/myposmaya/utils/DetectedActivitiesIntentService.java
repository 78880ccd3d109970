package com.lannovik.myposmaya.utils;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.ActivityRecognitionResult;

/**
 * Receives the activity recognition updates requested by CobranzaController and passes the most
 * probable activity's type on as a local broadcast: action Constant.BROADCAST_ACTION, int extra
 * Constant.ACTIVITY_KEY. An intent without a recognition result is ignored.
 */
public class DetectedActivitiesIntentService extends IntentService {

    public DetectedActivitiesIntentService() {
        super("DetectedActivitiesIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
        if (result != null) {
            Intent broadcast = new Intent(Constant.BROADCAST_ACTION);
            broadcast.putExtra(Constant.ACTIVITY_KEY, result.getMostProbableActivity().getType());
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        }
    }
}
