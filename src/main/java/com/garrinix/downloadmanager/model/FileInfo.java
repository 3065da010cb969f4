/*
 * Holds the descriptive fields of one file: id, source url, name, group, cover, thumbnail, an
 * extra info string and the storage choice. The full constructor first chains to the id-only
 * constructor, then fills the rest, so an object built from an id alone keeps null strings and
 * false flags.
 */
package com.garrinix.downloadmanager.model;

public class FileInfo {

	/**
	 * These three flags are public and can be set directly; every other field is read through a
	 * getter, with no setters here.
	 */
	public boolean hasSubtitle = false;
	public boolean hasCover = false;
	public boolean isHd = false;
	protected String fileId;
	protected String fileUrl;
	protected String fileGroup;
	protected String coverUrl;
	protected String fileName;
	/**
	 * Kept as raw text; FileDownloadInfo parses it as JSON only when headers are requested.
	 */
	protected String additionalInfo;
	protected String thumb;
	protected boolean onInternalStorage;

	public FileInfo(boolean hasSubtitle, String thumb, boolean isHd,
			String fileId, String fileUrl, String fileName, String fileGroup,
			String additionalInfo, boolean onInternalStorage, boolean hasCover,
			String coverUrl) {

		this(fileId);

		this.fileUrl = fileUrl;
		this.thumb = thumb;
		this.isHd = isHd;
		this.fileName = fileName;
		this.fileGroup = fileGroup;
		this.additionalInfo = additionalInfo;
		this.onInternalStorage = onInternalStorage;
		this.hasSubtitle = hasSubtitle;
		this.hasCover = hasCover;
		this.coverUrl = coverUrl;
	}

	public FileInfo(String fileId) {
		this.fileId = fileId;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public String getFileGroup() {
		return fileGroup;
	}

	public String getFileId() {
		return fileId;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public boolean getIsHd() {
		return this.isHd;
	}

	public String getThumb() {
		return this.thumb;
	}

	public boolean isHasCover() {
		return this.hasCover;
	}

	public boolean isOnInternalStorage() {
		return onInternalStorage;
	}

	@Override
	public String toString() {
		return "FileInfo(fileId=" + this.fileId + ")";
	}

}
