/*
 * Describes a downloadable file together with its download status, and turns a file's id, group
 * and storage choice into the local path for that file. The static path builders join a directory
 * from DeviceInfo with a file name made from the id, and each call also tries to create a .nomedia
 * marker in that directory. getFileSize and getHeaders apply these static helpers to the inherited
 * fields, so the size lookup checks the same path generateDownloadFilePath returns for them.
 */
package com.garrinix.downloadmanager.model;

import com.garrinix.util.DeviceInfo;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

import timber.log.Timber;

public class FileDownloadInfo extends FileInfo {

	/**
	 * Starts at -1 and is then overwritten by the constructor argument; no setter exists here.
	 */
	protected int downloadStatus = -1;

	public FileDownloadInfo(boolean hasSubtitle, String thumb, boolean isHd,
			String fileId, String fileUrl, String fileName, String fileGroup,
			String additionalInfo, boolean onInternalStorage, int downloadStatus, boolean hasCover, String coverUrl) {
		super(hasSubtitle, thumb, isHd, fileId, fileUrl, fileName, fileGroup,
				additionalInfo, onInternalStorage, hasCover, coverUrl);

		this.downloadStatus = downloadStatus;
	}

	/**
	 * The id itself is the file name; the empty-string concatenation turns a null id into the text
	 * "null" rather than throwing.
	 */
	public static String generateDownloadFileName(String fileId) {
		return "" + fileId;
	}

	/***
	 * @param fileId
	 * @param group
	 * @param onInternalStorage
	 *            Whether to use internal storage or external storage
	 * @return absolute path of the download file
	 */
	public static String generateDownloadFilePath(String fileId, String group,
			boolean onInternalStorage) {

		File downloadFile = new File(
				DeviceInfo.getInstance().getDownloadsDirectory(group,
						onInternalStorage) + "/",
				generateDownloadFileName(fileId));

		Timber.d("generateDownloadFilePath(), downloadFile.exist:[%b]",
				downloadFile.exists());
		String dlPath = downloadFile.getAbsolutePath();

		Timber.d(
				"generateDownloadFilePath(), fileId:[%s], group:[%s], onIntStorage:[%b], dlPath:[%s]",
				fileId, group, onInternalStorage, dlPath);

		// A .nomedia file tells Android's media scanner to skip the directory; createNewFile
		// returns false if the marker already exists, and an IOException is only printed, so the
		// path is returned either way.
		File nomediaFile = new File(downloadFile.getParentFile(), ".nomedia");

		try {
			boolean nomediaResult = nomediaFile.createNewFile();
			Timber.d("nomediaResult:[%b]", nomediaResult);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return dlPath;
	}

	/**
	 * Same steps as generateDownloadFilePath, but the directory comes from
	 * getDownloadsDirectoryLegacy, so the same id can map to a different directory.
	 */
	public static String generateDownloadFilePathLegacy(String fileId, String group,
			boolean onInternalStorage) {

		File downloadFile = new File(
				DeviceInfo.getInstance().getDownloadsDirectoryLegacy(group,
						onInternalStorage) + "/",
				generateDownloadFileName(fileId));

		Timber.d("generateDownloadFilePathLegacy(), downloadFile.exist:[%b]",
				downloadFile.exists());
		String dlPath = downloadFile.getAbsolutePath();

		Timber.d(
				"generateDownloadFilePathLegacy(), fileId:[%s], group:[%s], onIntStorage:[%b], dlPath:[%s]",
				fileId, group, onInternalStorage, dlPath);

		File nomediaFile = new File(downloadFile.getParentFile(), ".nomedia");

		try {
			boolean nomediaResult = nomediaFile.createNewFile();
			Timber.d("nomediaResult:[%b]", nomediaResult);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return dlPath;
	}

	/*
	 * Builds request headers from the "offact" entry of the additional info JSON.
	 */
	public static HashMap<String, String> generateHeaders(String additionalInfo) {
		HashMap<String, String> headers = new HashMap<String, String>();

		// Any exception, such as from a null or malformed string, is swallowed, so the caller gets
		// an empty map instead of an error.
		try {
			JSONObject jsonAddInfo = new JSONObject(additionalInfo);
			if (jsonAddInfo.has("offact"))
			headers.put("offact", jsonAddInfo.getString("offact"));
		} catch (Exception e) {
		}

		return headers;
	}

	public int getDownloadStatus() {
		return downloadStatus;

	}

	/**
	 * Rebuilds the path on every call, which retries the .nomedia creation too, and returns 0 when
	 * the file is missing, so an absent file and an empty one look alike; the legacy path is not
	 * checked.
	 */
	public long getFileSize() {
		File file = new File(generateDownloadFilePath(fileId, fileGroup,
				onInternalStorage));
		if (file.exists())
			return file.length();

		return 0;
	}

	public HashMap<String, String> getHeaders() {
		return generateHeaders(additionalInfo);
	}

	@Override
	public String toString() {
		return "FileDownloadInfo(fileId=" + this.fileId + ")";
	}

}
