/*
 * Contract for uploading one media file with its metadata. The ops side takes a FileModel, builds
 * a multipart request through FileUploadAPI, and receives a FileUploadResponse. It then tells the
 * view the resulting media id and URL, reports an error, or reports progress text.
 */
package com.jalvanix.vilasguruji.contracts;

import com.jalvanix.vilasguruji.models.data_models.FileModel;
import com.jalvanix.vilasguruji.models.responses.Entity;
import com.jalvanix.vilasguruji.views.MVPView;
import com.google.gson.annotations.SerializedName;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class FileUploadContract {

    public interface FileUploadView extends MVPView{
        void showUploadView(String mediaId, String mediaUrl);
        void showUploadError();
        /**
         * Progress is passed as display text rather than a number, so formatting is done before it
         * reaches the view.
         */
        void showUploadProgress(String progress);

    }

    public interface FileUploadOps{
        void callFileUpload(FileModel fileModel);
        void onDataReceived(FileUploadResponse fileUploadResponse);
    }

    public interface FileUploadAPI{
        /**
         * Each metadata value is a separate text part named by its annotation, while the file part
         * carries its own name inside the MultipartBody.Part.
         */
        @Multipart
        @POST("api/file_upload.php")
        Call<FileUploadResponse> upload(
                @Part MultipartBody.Part file,
                @Part("title") RequestBody title,
                @Part("mediaCategory") RequestBody mediaCategory,
                @Part("mediaType") RequestBody mediaType,
                @Part("userTypeId") RequestBody userTypeId,
                @Part("userId") RequestBody userId,
                @Part("mediaId") RequestBody mediaId
        );
    }
    /**
     * Gson fills mediaId and mediaUrl from the JSON keys of the same names; either stays null when
     * the server omits it.
     */
    public class FileUploadResponse extends Entity{

        @SerializedName("mediaId")
        private String mediaId;

        @SerializedName("mediaUrl")
        private String mediaUrl;

        public String getMediaId() {
            return mediaId;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }
    }

}
