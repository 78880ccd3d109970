/*
 * Uploads one photo as a multipart request to the "uploadFiles" endpoint under the inherited
 * server host. It reports byte progress to an optional listener and the JSON reply to the
 * inherited success and error callbacks. A caller sets the model and client with
 * setSendFilesModel, optionally adds a progress listener and the Servicio callbacks, and then
 * calls postImages.
 */
package com.lannovik.myposmaya.Servicios;

import android.app.Activity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.lannovik.myposmaya.db.models.SendFilesModel;

import org.json.JSONObject;

public class SendFilesConsumo extends Servicio {
    private Activity activity;
    private SendFilesModel sendFilesModel;
    private String cliente;
    private UploadProgress uploadProgress;
    public SendFilesConsumo(Activity activity) {
        super(activity, "uploadFiles");
        this.activity = activity;
    }

    /**
     * Sends the file from sendFilesModel.getFotografia() as part "foto" and the client string as
     * "cliente". setSendFilesModel must run first, since both fields start null.
     */
    public final void postImages(){
        AndroidNetworking.upload(host + servicio)
                .addMultipartFile("foto", sendFilesModel.getFotografia())
                .addMultipartParameter("cliente", cliente)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                        // Progress is reported only when a listener was set; without one the
                        // upload goes ahead with no progress calls.
                        if(uploadProgress != null)
                        uploadProgress.oUploadProgress(bytesUploaded,totalBytes);
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Any exception thrown by the success callback is printed here and is not
                        // passed to onError.
                        if (onSuccess != null) {
                            try {
                                onSuccess.onSuccessObject(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (onError != null)
                            if (anError.getErrorCode() == 401) {
                                onError.onError(String.valueOf(anError.getErrorCode()));
                            } else {
                                onError.onError(anError);
                            }
                    }
                });
    }

    public void setSendFilesModel(SendFilesModel sendFilesModel,String cliente){
        this.sendFilesModel = sendFilesModel;
        this.cliente = cliente;

    }

    public void setOnUploadProgress(UploadProgress uploadProgress){
        this.uploadProgress = uploadProgress;
    }

    /**
     * run does nothing; updates arrive only through oUploadProgress, once per progress event from
     * the upload.
     */
    public static abstract class UploadProgress implements Runnable {
        @Override
        public void run() {

        }

        public abstract void oUploadProgress(long bytesUploaded, long totalBytes);
    }
}
