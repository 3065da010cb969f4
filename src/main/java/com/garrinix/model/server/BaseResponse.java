package com.garrinix.model.server;

/**
 * Used for JSON Api responses.
 * 
 */
public class BaseResponse {
	/**
	 * When ui is absent, both paging getters return null instead of throwing.
	 */
	private ApiPagination ui;
	public LoginInfo login;

	public String getNextPage() {
		if (ui == null)
			return null;
		return ui.getPagingForward();
	}

	public String getPreviousPage() {
		if (ui == null)
			return null;
		return ui.getPagingBack();
	}

	/**
	 * Compares the login type case-insensitively, so "Error" and "ERROR" also count; a missing
	 * login object means no error.
	 */
	public boolean hasLoginError() {
		if (login != null)
			return login.getType().equalsIgnoreCase("error");
		else
			return false;
	}

	/**
	 * Both nested classes are inner rather than static, so each instance is tied to an enclosing
	 * BaseResponse.
	 */
	public class ApiPagination {
		private String type;
		private String pagingForward;
		private String pagingBack;

		public String getPagingBack() {
			return pagingBack;
		}

		public String getPagingForward() {
			return pagingForward;
		}
	}

	public class LoginInfo {
		private String type;
		private String value;

		public String getType() {
			return type;
		}

		public String getValue() {
			return value;
		}
	}
}
