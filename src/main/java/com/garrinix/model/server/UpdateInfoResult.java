/*
 * Wraps the update details in its update field; UpdateInfo carries update flags, download and
 * store links, a changelog, an AppConfig settings block and the kind of ad to show. Both nested
 * types are non-static inner classes marked Serializable, and apart from its public fields,
 * UpdateInfo offers only the high-force message as settable.
 */
package com.garrinix.model.server;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

public class UpdateInfoResult {
	public UpdateInfo update;

	/**
	 * Read-only: five private fields, each exposed through one getter.
	 */
	public class AppConfig implements Serializable{
		private String afcn;
		private boolean packageEnable;
		private boolean bisphoneEnable;
		private boolean tvEnable;
		private boolean qrEnable;

		public String getAFCN() {
			return afcn;
		}

		public boolean isBisphoneEnable() {
			return bisphoneEnable;
		}

		public boolean isPackageEnable() {
			return packageEnable;
		}

		public boolean isQrEnable() {
			return qrEnable;
		}

		public boolean isTvEnable() {
			return tvEnable;
		}
	}

	public class UpdateInfo implements Serializable {

        public static final String HEADER_SHOW_TYPE = "header";

		public HashMap<String, String> onesig_nta;
		private boolean force_update;
		private boolean self_update;
		public boolean auto_install;
		private String change_log;
		private String file_url;
		private String store_url;
		/**
		 * Stored as an int, so the largest size it can hold is 2147483647.
		 */
		private int file_size;
		private String highforce_message;
        private String cafe_bazaar_url;
        private AppConfig appConfig;

        public String title;
        /** should type of ad be header or flyer. should be one of {@link UpdateInfo#HEADER_SHOW_TYPE} or else flyer. */
        public String show_type;

		public AppConfig getAppConfig() {
            return appConfig;
        }

        public String getCafe_bazaar_url() {
            return cafe_bazaar_url;
        }

        public String getChangelog() {
			return change_log;
		}

		public int getFile_size() {
			return file_size;
		}

		public String getFile_url() {
			return file_url;
		}

		public String getHighforce_message() {
			return highforce_message;
		}

		public String getStore_url() {
			return store_url;
		}

		public boolean isForce_update() {
			return force_update;
		}

		/**
		 * TextUtils.equals accepts null, so a missing show_type gives false rather than an
		 * exception.
		 */
		public boolean isHeaderAdType(){
            return TextUtils.equals(show_type, HEADER_SHOW_TYPE);
        }

        public boolean isSelf_update() {
			return self_update;
		}

		/**
		 * The only setter in UpdateInfo, letting the high-force message be replaced after the
		 * object is built.
		 */
		public void setHighforce_message(String highforce_message) {
			this.highforce_message = highforce_message;
		}

	}
}
