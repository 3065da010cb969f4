package com.garrinix.service;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garrinix.R;
import com.garrinix.app.SabaApp;
import com.garrinix.downloadmanager.core.DownloadStatus;
import com.garrinix.downloadmanager.core.FileDownloader;
import com.garrinix.downloadmanager.db.FileDownloadDatabase;
import com.garrinix.downloadmanager.db.GroupDownloadDatabase;
import com.garrinix.downloadmanager.model.FileDownloadInfo;
import com.garrinix.downloadmanager.model.FileInfo;
import com.garrinix.util.DeviceInfo;
import com.garrinix.util.DownloadNotification;
import com.garrinix.util.DownloadQueue;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import timber.log.Timber;

public class FileDownloadService extends Service {
    /**
     * Set true by startNotification and false by stopNotification; refreshNotification passes its
     * negation to the notification builder.
     */
    private boolean foregroundActive = false;

    private DownloadQueue downloadQueue;

    private BroadcastReceiver networkReceiver;
    /**
     * Time of the last progress write to the DAO helper; refreshNotification writes at most once
     * every 500 ms across all downloaders together, not once per downloader.
     */
    private Long lastProgressTime = System.currentTimeMillis();
    private Long refreshTime = System.currentTimeMillis();

    /**
     * Puts every queued or failed download from the database back into the queue and starts work;
     * runs on a sticky restart with a null intent, on an intent with no action, and on each
     * connectivity change while connected.
     */
    private void loadQueuedAndFailedDownloads() {
        ArrayList<FileDownloadInfo> failedDownloads = FileDownloadDatabase.getInstance().getQueuedAndFailedDownloads();

        if (!failedDownloads.isEmpty()) {
            downloadQueue.offerAll(failedDownloads);

            boolean multiDownload = isMultiDownloadEnabled();
            // In multi-download mode one downloadNext(null) starts the queue head only if nothing
            // is ongoing; the other branch starts each reloaded id by name.
            if (multiDownload) {
                downloadNext(null);
            } else {
                for (FileDownloadInfo downloadInfo : failedDownloads) {
                    downloadNext(downloadInfo.getFileId());
                }
            }
        }
    }

    /**
     * Rebuilds the foreground notification from the whole queue: it sums downloaded and total
     * sizes, puts a file name at the front when its fraction beats every earlier one, and keeps
     * the group, file id and status of the last downloader seen. Example: fractions 0.3 then 0.8
     * give [second, first]; 0.8 then 0.3 give [first, second].
     */
    private void refreshNotification() {
        Timber.d("refreshDownloadNotification");
        ArrayList<String> mDownloadingFileNames = new ArrayList<>();

        long downloadedSize = 0;
        long totalSize = 0;
        boolean groupDownload = false;
        float maxDownloadPercent = -1;
        String groupId = null;
        String fileId = null;
        int status = 0;
        boolean isDownloadInProgress = false;
        for (int i = 0; i < downloadQueue.getList().size(); i++) {
            FileDownloader downloader = downloadQueue.getList().get(i);
            Timber.w("mDownloadQueue[%s]=[%s]", i, downloader.toString());
            status = downloader.getStatus();
            // isDownloadInProgress becomes true if any downloader is IN_PROGRESS, while status
            // keeps only the last downloader's value.
            if (status == DownloadStatus.IN_PROGRESS) {
                isDownloadInProgress = true;
            }
            downloadedSize += downloader.getDownloadedSize();
            totalSize += downloader.getSize();

            float downloadPercent = (float) downloader.getDownloadedSize() / downloader.getSize();
            if (downloadPercent > maxDownloadPercent) {
                mDownloadingFileNames.add(0, downloader.getFileName());
                maxDownloadPercent = downloadPercent;
            } else {
                mDownloadingFileNames.add(downloader.getFileName());
            }

            // These three are overwritten on each pass, so a queue that mixes groups reports the
            // group and id of its last entry.
            groupDownload = !TextUtils.isEmpty(downloader.getGroup());
            groupId = downloader.getGroup();
            fileId = downloader.getFileId();

            int currentDLProgress = downloader.getDownloadProgress();
            refreshTime = System.currentTimeMillis();
            long timePeriodInMilli = (refreshTime - lastProgressTime);
            // Persists this downloader's progress only if it is positive and more than 500 ms have
            // passed since the last write; resetting the timer means later downloaders in the same
            // pass usually skip their write.
            if (currentDLProgress > 0 && timePeriodInMilli > 500) {
                lastProgressTime = System.currentTimeMillis();
                SabaApp.getInstance().getDaoHelper().updateDownloadProgress(fileId, currentDLProgress);
            }
        }

        // For a group only the front file name is shown, the database total for the group is added
        // to the in-memory sum, and the total becomes the stored group size saved from the gs
        // parameter.
        if (groupDownload) {
            String selectedFileName = mDownloadingFileNames.get(0);
            mDownloadingFileNames.clear();
            mDownloadingFileNames.add(selectedFileName);

            downloadedSize += FileDownloadDatabase.getInstance().getTotalDownloadedSize(groupId);
            totalSize = GroupDownloadDatabase.getInstance().getGroupSize(groupId);
        }

        // No notification is posted until some size is known, e.g. while every queued downloader
        // of a single download still reports size 0.
        if (totalSize > 0) {
            Notification notification = DownloadNotification.INSTANCE.createDownloadNotification(fileId, groupId, mDownloadingFileNames, downloadedSize, totalSize, !foregroundActive, isDownloadInProgress);
            startNotification(1, notification);
        }
    }

    /**
     * Called from onCreate so that startForeground runs right after a startForegroundService
     * start, as Android requires of services started that way.
     */
    private void startInitialNotification() {
        Notification notification = DownloadNotification.INSTANCE.createInitialDownloadNotification();
        startForeground(1, notification);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downloadQueue = new DownloadQueue();
        // The connectivity receiver lives as long as the service: it is registered here and
        // unregistered in onDestroy.
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (DeviceInfo.getInstance().isConnectedToNet()) {
                    loadQueuedAndFailedDownloads();
                }
            }
        };
        IntentFilter connectionFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, connectionFilter);
        startInitialNotification();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(networkReceiver);
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * Stops the whole service, not just the notification, and clears foregroundActive.
     */
    private void stopNotification() {
        Timber.d("stopNotification()");
        stopSelf();
        stopForeground(true);
        foregroundActive = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android passes a null intent when it recreates a START_STICKY service, so the queue is
        // rebuilt from the database.
        if (intent == null) {
            loadQueuedAndFailedDownloads();
        } else {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("CSSDF")) {

                    // Reads back the query parameters written by requestDownload and
                    // requestGroupDownload.
                    Uri uri = intent.getData();
                    final String fileId = uri.getQueryParameter("f");
                    final String downloadUrl = uri.getQueryParameter("u");
                    final String fileName = uri.getQueryParameter("n");
                    String thumbUrl = uri.getQueryParameter("thumb");
                    String referer = uri.getQueryParameter("r");
                    String group = uri.getQueryParameter("g");
                    String additionalHeaders = uri.getQueryParameter("ah");
                    String coverUrl = uri.getQueryParameter("cover_url");
                    // requestDownload writes this flag as "1"/"0"
                    String isHd = uri.getQueryParameter("is_hd");
                    final boolean isHDVersion = "1".equals(isHd) || Boolean.parseBoolean(isHd);
                    // requestDownload writes has_cover by Boolean concatenation as true or false,
                    // and a missing parameter parses as false; is counts only when it reads true,
                    // ignoring case.
                    boolean hasCover = Boolean.parseBoolean(uri.getQueryParameter("has_cover"));
                    // has_subtitle stays a string, 1 or 0, and is stored as given.
                    String hasSubtitle = uri.getQueryParameter("has_subtitle");
                    boolean isInternal = Boolean.parseBoolean(uri.getQueryParameter("is"));

                    // Only group requests carry gs; the size stored here is what
                    // refreshNotification and the CSODP branch later read as the group size.
                    String groupSize = uri.getQueryParameter("gs");
                    if (groupSize != null) {
                        GroupDownloadDatabase.getInstance().saveGroupInfo(group, Long.parseLong(groupSize));
                    }

                    Timber.d("onStartCommand(), downloadFile:[%s,%s,%s]", fileId, fileName, downloadUrl);


                    //if file already exist in user's phone
                    if (FileDownloadDatabase.getInstance().getFileStatusFromCache(fileId) == 0 &&
                            FileDownloader.fileExistsInDownload(fileId, group, isInternal)) {
                        // A file whose cached status is 0, the code FileStatusReceiver treats as
                        // success, and which is already on storage is opened in the player instead
                        // of being queued again.
                        openDownloadPlayerActivity(fileId, additionalHeaders, group, isInternal, fileName);
                        return START_STICKY;
                    }

                    // A new request gets a downloader built with its cached status, is saved to
                    // the database with status 6 (queued in FileStatusReceiver's mapping), is
                    // announced to listeners with zero sizes, and is handed to downloadNext.
                    if (!downloadQueue.has(fileId)) {
                        Timber.d("is not downloading[%s] right now", fileId);
                        int status = FileDownloadDatabase.getInstance().getFileStatusFromCache(fileId);
                        final FileDownloader downloader = new FileDownloader(fileId, downloadUrl, fileName, referer, group, isInternal,
                                FileDownloadInfo.generateHeaders(additionalHeaders), status);
                        downloadQueue.offer(downloader);
                        FileDownloadDatabase.getInstance().saveFileInfo(hasSubtitle, thumbUrl, isHDVersion, fileId, downloadUrl, fileName, group, additionalHeaders, isInternal, 6, hasCover, coverUrl);
                        sendProgressBroadcast(fileId, group, 0, 0, 6);

                        downloadNext(fileId);
                    } else {
                        // A request for an id already in the queue only shows a toast; the
                        // existing downloader is left as it is.
                        if (downloadQueue.has(fileId)) {
                            Toast.makeText(SabaApp.getInstance(), R.string.currently_in_download_list, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (action.equals("CSPDF")) {
                    // The downloader is paused only if it is in the queue, but the file is always
                    // marked paused (5) in the database and broadcast, so a file not held in
                    // memory still ends up paused.
                    String fileId = intent.getStringExtra("f");
                    String group = intent.getStringExtra("g");
                    FileDownloader downloadingFileDownloader = downloadQueue.getDownloader(fileId);
                    if (downloadingFileDownloader != null) {
                        downloadingFileDownloader.pause();
                    }

                    FileDownloadDatabase.getInstance().updateFileStatus(fileId, 5);
                    sendProgressBroadcast(fileId, group, 0, 0, 5);
                } else if (action.equals("CSPAD")) {
                    String group = intent.getStringExtra("g");
                    // Pauses every queued downloader, marks all ongoing database rows paused,
                    // broadcasts status 5 only for the first id returned, and then stops the
                    // service.
                    downloadQueue.pauseAll();

                    Iterator<String> ongoingFileIds = FileDownloadDatabase.getInstance().setAllOngoingsAsPaused().iterator();
                    if (ongoingFileIds.hasNext()) {
                        sendProgressBroadcast(ongoingFileIds.next(), group, 0, 0, 5);
                    }

                    stopNotification();
                } else if (action.equals("CSRAD")) {
                    String group = intent.getStringExtra("g");
                    resumePausedDownloads(group);
                } else if (action.equals("CSODP")) {
                    // A progress report built by onDownloadProgress; it is rebroadcast locally and
                    // may end the downloader's turn in the queue.
                    String fileId = intent.getStringExtra("DFI");
                    String groupId = intent.getStringExtra("DFG");
                    long downloadedSize = intent.getLongExtra("DDS", 0);
                    long totalSize = intent.getLongExtra("DDTS", 0);
                    int downloadStatus = intent.getIntExtra("DSPS", 0);
                    Timber.d("fileId:[%s], downloadStatus:[%s]", fileId, FileDownloader.getReadableStatus(downloadStatus));

                    boolean groupDownload = !TextUtils.isEmpty(groupId);
                    if (!groupDownload) {
                        sendProgressBroadcast(fileId, groupId, downloadedSize, totalSize, downloadStatus);
                    } else {
                        // The group total is the database figure for the group plus the in-memory
                        // downloaded size of every queued downloader of this group.
                        long groupDownloadedSize = FileDownloadDatabase.getInstance().getTotalDownloadedSize(groupId);
                        long groupSize = GroupDownloadDatabase.getInstance().getGroupSize(groupId);

                        for (FileDownloader downloader : downloadQueue.getList()) {
                            if (groupId.equals(downloader.getGroup())) {
                                groupDownloadedSize += downloader.getDownloadedSize();
                            }
                        }

                        // This compares the reporting file's own downloaded size, not the group
                        // sum, with the group size. Example: an ongoing status at 50 of a 200-byte
                        // group is broadcast as IN_PROGRESS; any other status is kept only when
                        // the database has no ongoing downloads.
                        int groupStatus = downloadStatus;
                        if ((downloadedSize < groupSize && DownloadStatus.isOngoing(downloadStatus)) || FileDownloadDatabase.getInstance().hasOngoingDownloads()) {
                            groupStatus = DownloadStatus.IN_PROGRESS;
                        }

                        sendProgressBroadcast(fileId, groupId, groupDownloadedSize, groupSize, groupStatus);
                    }

                    // Only a finishing status for a downloader still in the queue changes the
                    // queue; a finishing status outside the two branches below leaves the
                    // downloader queued.
                    if (DownloadStatus.isFinishing(downloadStatus)) {

                        final FileDownloader downloader = downloadQueue.getDownloader(fileId);
                        Timber.d("isFinishing && downloader:[%s], groupDownload:[%s]", downloader, groupDownload);
                        if (downloader != null) {
                            if (downloadStatus == DownloadStatus.SUCCESS) {
                                // The downloader is removed first, so the empty-queue test sees
                                // the queue without it; a group gets the finished notification
                                // only when nothing is queued and all its files are finished,
                                // while a single file gets the app's download-finished broadcast
                                // carrying its id and name.
                                downloadQueue.remove(downloader);

                                if (groupDownload && downloadQueue.isEmpty() && FileDownloadDatabase.getInstance().areAllGroupFilesFinished(groupId)) {
                                    DownloadNotification.showFinishedNotification(downloader);
                                } else if (!groupDownload) {
                                    Intent downloadFinished = SabaApp.getInstance().getDownloadFinishedBroadcast();
                                    downloadFinished.setAction("com.garrinix.downloader.FINISHED");
                                    downloadFinished.putExtra("DFI", downloader.getFileId());
                                    downloadFinished.putExtra("DFN", downloader.getFileName());
                                    sendBroadcast(downloadFinished);
                                }

                                // In multi-download mode downloadNext ignores the id and starts
                                // the queue head only if nothing is still ongoing, or stops the
                                // service when the queue is empty.
                                downloadNext(null);
                            } else if (downloadStatus == DownloadStatus.FAILED || downloadStatus == DownloadStatus.FAILED_STORAGE || downloadStatus == DownloadStatus.LINK_EXPIRED || downloadStatus == DownloadStatus.FAILED_NOT_FOUND || downloadStatus == DownloadStatus.QUEUED || downloadStatus == DownloadStatus.PAUSED) {
                                // Failed, expired, not-found, queued and paused reports also drop
                                // the downloader from memory before the next one is scheduled.
                                downloadQueue.remove(downloader);
                                downloadNext(fileId);
                            }
                        }
                    }
                    // Runs after every progress report, so the notification follows the queue as
                    // it stands after any removal.
                    refreshNotification();
                }
            } else {
                loadQueuedAndFailedDownloads();
            }
        }
        return START_STICKY;
    }

    private void openDownloadPlayerActivity(String fileId, String additionalInfo, String group, boolean isInternal, String fileName) {
        JSONObject fileInfo = new JSONObject();
        try {
            fileInfo = new JSONObject(additionalInfo);
        } catch (Exception e) {
            // keep the empty object when the additional info is missing or not JSON
        }
        Timber.e("fileId:[%s], additionalInfo:[%s], group:[%s], internalStorage:[%b], fileName:[%s], fileInfo:[%s]",
                fileId, additionalInfo, group, isInternal, fileName, fileInfo);
        String openPlayer;

        if (fileInfo.optString("player_type").equals("modern")) {
            openPlayer = "saba://modernPlay?file_id=" + fileId + "&movieName=" + Uri.encode(fileName);
        } else if (TextUtils.isEmpty(group)) {
            openPlayer = "saba://play?file_id=" + fileId + "&movieName=" + Uri.encode(fileName);
        } else {
            openPlayer = "saba://groupPlay?group=" + group;
        }
        // &is=true is appended to every link form; with groupPlay it follows the group parameter.
        if (isInternal) {
            openPlayer += "&is=true";
        }
        Timber.d("openDownloadPlayerActivity(), uri:[%s]", openPlayer);
        Uri playerUri = Uri.parse(openPlayer);
        Intent i = new Intent(Intent.ACTION_VIEW, playerUri);
        // The view intent resolves only within this app's package, and FLAG_ACTIVITY_NEW_TASK is
        // needed because the activity is started from a service context.
        i.setPackage(SabaApp.getInstance().getPackageName());
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

        // The service stops unless the queue head is downloading.
        if (downloadQueue.isEmpty() || !downloadQueue.getList().get(0).isDownloading()) {
            stopNotification();
        }
    }

    /**
     * Delivers a downloader's progress to the service as a CSODP intent; a failure to start the
     * service is logged rather than thrown.
     */
    public static void onDownloadProgress(String fileId, long downloadedSize, long totalSize, String groupId, int downloadStatus) {
        Intent intent = new Intent(SabaApp.getInstance(), FileDownloadService.class);
        intent.setAction("CSODP");
        intent.putExtra("DFI", fileId);
        intent.putExtra("DDS", downloadedSize);
        intent.putExtra("DDTS", totalSize);
        intent.putExtra("DFG", groupId);
        intent.putExtra("DSPS", downloadStatus);
        try {
            ContextCompat.startForegroundService(SabaApp.getInstance(), intent);
        } catch (Exception e) {
            SabaApp.getInstance().logException(e);
        }
    }

    public static void pauseAllDownloads(String group) {
        try {
            Context context = SabaApp.getInstance();
            Intent pauseAllIntent = FileDownloadService.getPauseAllIntent(context, group);
            ContextCompat.startForegroundService(context, pauseAllIntent);
        } catch (Exception e) {
            SabaApp.getInstance().logException(e);
        }
    }

    /**
     * Uses startService rather than startForegroundService, unlike the String overload below.
     */
    public static void pauseDownload(FileInfo fileInfo) {
        Context context = SabaApp.getInstance();
        context.startService(FileDownloadService.getPauseIntent(context, fileInfo.getFileId(), fileInfo.getFileGroup()));
    }

    public static void requestDownload(boolean hasSubtitle, String thumbUrl, boolean isHDVersion, String fileId, String downloadUrl, String fileName, String additionalHeaders, String referer, boolean hasCover, String coverUrl, boolean... opts) {
        Context context = SabaApp.getInstance();
        Intent i = new Intent(context, FileDownloadService.class);
        i.setAction("CSSDF");
        String uri = "saba://download?f=" + Uri.encode(fileId) + "&" +
                "u" + "=" + Uri.encode(downloadUrl) + "&" +
                "n" + "=" + Uri.encode(fileName) + "&" +
                "r" + "=" + Uri.encode(referer) + "&" +
                "has_subtitle" + "=" + (hasSubtitle ? "1" : "0") + "&" +
                "thumb" + "=" + Uri.encode(thumbUrl) + "&" +
                "is_hd" + "=" + (isHDVersion ? "1" : "0") + "&" +
                "has_cover" + "=" + hasCover + "&" +
                "cover_url" + "=" + Uri.encode(coverUrl);
        if (!TextUtils.isEmpty(additionalHeaders)) {
            uri += ("&ah" + "=" + Uri.encode(additionalHeaders));
        }
        uri = opts.length > 0 && opts[0] ? (uri + "&is=true") : uri;
        i.setData(Uri.parse(uri));
        ContextCompat.startForegroundService(context, i);
    }

    /**
     * Group form of the request: it fixes has_subtitle to 0 and cover_url to empty, leaves out
     * is_hd and has_cover so both parse as false, and adds gs and g so the service stores the
     * group size. Unlike requestDownload, a failure to start the service is logged.
     */
    public static void requestGroupDownload(String fileId, String downloadUrl, String fileName, String group, String additionalHeaders, long groupSize, String referer, boolean... opts) {
        Context context = SabaApp.getInstance();
        Intent i = new Intent(context, FileDownloadService.class);
        i.setAction("CSSDF");
        String uri = "saba://download?f=" + Uri.encode(fileId) + "&" +
                "u" + "=" + Uri.encode(downloadUrl) + "&" +
                "n" + "=" + Uri.encode(fileName) + "&" +
                "r" + "=" + Uri.encode(referer) + "&" +
                "has_subtitle" + "=" + "0" + "&" +
                "cover_url" + "=" + "&" +
                "gs" + "=" + groupSize;

        if (!TextUtils.isEmpty(group)) {
            uri += ("&g" + "=" + Uri.encode(group));
        }

        if (!TextUtils.isEmpty(additionalHeaders)) {
            uri += ("&ah" + "=" + Uri.encode(additionalHeaders));
        }

        uri = opts.length > 0 && opts[0] ? (uri + "&is=true") : uri;
        i.setData(Uri.parse(uri));
        try {
            ContextCompat.startForegroundService(context, i);
        } catch (Exception e) {
            SabaApp.getInstance().logException(e);
        }
    }

    public static void resumeAllDownloads(String group) {
        Intent intent = new Intent(SabaApp.getInstance(), FileDownloadService.class);
        intent.setAction("CSRAD");
        intent.putExtra("g", group);
        try {
            ContextCompat.startForegroundService(SabaApp.getInstance(), intent);
        } catch (Exception e) {
            SabaApp.getInstance().logException(e);
        }
    }

    public static Intent getPauseAllIntent(Context context, String group) {
        Intent intent = new Intent(context, FileDownloadService.class);
        intent.setAction("CSPAD");
        intent.putExtra("g", group);
        return intent;
    }

    /**
     * The f and g extras are read back by the CSPDF branch.
     */
    public static Intent getPauseIntent(Context context, String fileId, String group) {
        Intent intent = new Intent(context, FileDownloadService.class);
        intent.setAction("CSPDF");
        intent.putExtra("f", fileId);
        intent.putExtra("g", group);
        return intent;
    }

    public static void pauseDownload(String fileId, String group) {
        Context context = SabaApp.getInstance();
        ContextCompat.startForegroundService(context, FileDownloadService.getPauseIntent(context, fileId, group));
    }

    /**
     * Same scheduling as loadQueuedAndFailedDownloads, applied to the database's paused downloads
     * for the group.
     */
    private void resumePausedDownloads(String group) {
        ArrayList<FileDownloadInfo> pausedDownloads = FileDownloadDatabase.getInstance().getPausedDownloads(group);

        if (!pausedDownloads.isEmpty()) {
            downloadQueue.offerAll(pausedDownloads);

            boolean multiDownload = isMultiDownloadEnabled();
            if (multiDownload) {
                downloadNext(null);
            } else {
                for (FileDownloadInfo downloadInfo : pausedDownloads) {
                    downloadNext(downloadInfo.getFileId());
                }
            }
        }
    }

    /**
     * Each refresh calls startForeground with id 1, which replaces the notification shown for the
     * service, and records that the service is in the foreground.
     */
    private void startNotification(int notificationId, Notification notification) {
        Timber.d("startNotification()");
        startForeground(notificationId, notification);
        foregroundActive = true;
    }

    /**
     * The action and keys match what FileStatusReceiver reads; the broadcast stays inside the app,
     * and errors are logged rather than thrown.
     */
    public static void sendProgressBroadcast(String fileId, String groupId, long downloadedSize, long totalSize, int downloadStatus) {
        Intent intent = new Intent();
        intent.setAction("CSDP");
        intent.putExtra("DFI", fileId);
        intent.putExtra("DFG", groupId);
        intent.putExtra("DDS", downloadedSize);
        intent.putExtra("DDTS", totalSize);
        intent.putExtra("DSPS", downloadStatus);
        try {
            LocalBroadcastManager.getInstance(SabaApp.getInstance()).sendBroadcast(intent);
        } catch (Exception e) {
            Timber.e(e, "sendProgressBroadcast");
            SabaApp.getInstance().logException(e);
        }
    }

    private void downloadNext(String fileId) {
        Timber.d("downloadNext:[%s]", fileId);
        FileDownloader fileDownloader;
        boolean multiDownload = isMultiDownloadEnabled();
        // Multi-download mode runs one downloader at a time: the queue head starts only when none
        // is ongoing, and an empty queue stops the service.
        if (multiDownload) {
            boolean hasOngoingDownload = downloadQueue.hasOngoingDownload();
            Timber.d("hasOngoingDownload:[%s]", hasOngoingDownload);
            if (!hasOngoingDownload) {
                fileDownloader = downloadQueue.peek();
                Timber.d("fileDownloader:[%s]", fileDownloader);
                if (fileDownloader != null) {
                    startDownload(fileDownloader);
                } else {
                    stopNotification();
                }
            }
        } else {
            // In the other mode a named id is started directly; if no downloader is found, the
            // service stops only when the queue is empty.
            if (fileId != null) {
                fileDownloader = downloadQueue.getDownloader(fileId);
            } else {
                fileDownloader = downloadQueue.peek();
            }

            if (fileDownloader != null) {
                startDownload(fileDownloader);
            } else if (downloadQueue.isEmpty()) {
                stopNotification();
            }
        }
    }

    private void startDownload(FileDownloader fileDownloader) {
        Timber.d("startDownload(), fileDownloader:[%s]", fileDownloader);
        // When offline the downloader stays queued and the service keeps running, so the next
        // connectivity change reloads it.
        if (!DeviceInfo.getInstance().isConnectedToNet()) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
        } else {
            fileDownloader.start();
            // Refreshing after start replaces the initial notification once sizes are known.
            refreshNotification();
        }
    }

    /**
     * Selects the scheduling mode read by downloadNext, loadQueuedAndFailedDownloads and
     * resumePausedDownloads; it returns true.
     */
    private boolean isMultiDownloadEnabled() {
        return true;
    }
}
