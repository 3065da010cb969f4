/*
 * Stores and queries download records in the Room table new_downloads, where each row is one
 * download identified by its i column and carries an integer status in st. The constructor
 * compiles every statement once. Entity adapters write, delete or rewrite a whole
 * DownloadFileModel, and SharedSQLiteStatement objects handle single-column updates and deletes;
 * each write method acquires one, binds it, runs it inside a transaction and releases it. Reads
 * either map rows into DownloadFileModel lists, return a raw Cursor the caller must close, or, for
 * getAllDownloadFiles, return LiveData that re-runs its query whenever the table changes.
 */
package com.norbevex.filimo.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbevex.filimo.db.download.DownloadFileModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are held as raw types, so calls such as insertAndReturnId on them raise
 * unchecked warnings, which this annotation silences for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadFileDao_Impl implements DownloadFileDao {
  // Database that owns every transaction, the query executor and the invalidation tracker used by
  // the methods below.
  private final RoomDatabase db;

  // Writes all seventeen columns with INSERT OR REPLACE, so inserting a model that conflicts with
  // an existing row replaces that row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfDownloadFileModel;

  // Deletes the row whose i equals the model's file id; no other field of the model is used.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDownloadFileModel;

  // Rewrites every column of the row whose i equals the model's file id, binding eighteen values.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDownloadFileModel;

  // Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire; a method
  // must call release afterwards so the next call can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSeekPosition;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadItemDuration;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatusAndLastModificationDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadProgress;

  private final SharedSQLiteStatement __preparedStmtOfClearDownloadHistory;

  private final SharedSQLiteStatement __preparedStmtOfClearItemDownloadHistoryByGp;

  private final SharedSQLiteStatement __preparedStmtOfClearItemDownloadHistory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadLink;

  private final SharedSQLiteStatement __preparedStmtOfSetOngoingPaused;

  private final SharedSQLiteStatement __preparedStmtOfSaveFileSize;

  public DownloadFileDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Column order in the INSERT must match the bind indexes 1 to 17 in bind below; adding a
    // column means changing both.
    this.__insertionAdapterOfDownloadFileModel = new EntityInsertionAdapter<DownloadFileModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `new_downloads`(`st`,`i`,`u`,`n`,`gn`,`ai`,`ints`,`m`,`has_subtitle`,`download_process`,`thumb_url`,`is_hd`,`coverUrl`,`seekPos`,`duration`,`fileSize`,`has_cover`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadFileModel value) {
        // Nullable getters bind SQL NULL rather than a value, so an unset field is stored as NULL
        // instead of 0 or an empty string.
        if (value.getStatus() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStatus());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileId());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getFileGroup() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileGroup());
        }
        if (value.getAdditionalInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdditionalInfo());
        }
        if (value.getOnInternalStorage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOnInternalStorage());
        }
        if (value.getLastModified() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLastModified());
        }
        if (value.getHasSubtitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getHasSubtitle());
        }
        // Download progress is bound with no null check, as are the seek position, duration and
        // file size after coverUrl, so these fields always store a number.
        stmt.bindLong(10, value.getDownloadProgress());
        if (value.getThumbUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbUrl());
        }
        if (value.getHd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getHd());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCoverUrl());
        }
        stmt.bindLong(14, value.getSeekPosInMillis());
        stmt.bindLong(15, value.getDurationInMillis());
        stmt.bindLong(16, value.getFileSize());
        if (value.getHas_cover() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getHas_cover());
        }
      }
    };
    this.__deletionAdapterOfDownloadFileModel = new EntityDeletionOrUpdateAdapter<DownloadFileModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `new_downloads` WHERE `i` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadFileModel value) {
        // A null file id binds NULL, and WHERE i = NULL matches no row, so deleting such a model
        // removes nothing.
        if (value.getFileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileId());
        }
      }
    };
    this.__updateAdapterOfDownloadFileModel = new EntityDeletionOrUpdateAdapter<DownloadFileModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE removes any other row the new values would conflict with, rather than
        // aborting the update.
        return "UPDATE OR REPLACE `new_downloads` SET `st` = ?,`i` = ?,`u` = ?,`n` = ?,`gn` = ?,`ai` = ?,`ints` = ?,`m` = ?,`has_subtitle` = ?,`download_process` = ?,`thumb_url` = ?,`is_hd` = ?,`coverUrl` = ?,`seekPos` = ?,`duration` = ?,`fileSize` = ?,`has_cover` = ? WHERE `i` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadFileModel value) {
        if (value.getStatus() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStatus());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileId());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getFileGroup() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileGroup());
        }
        if (value.getAdditionalInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdditionalInfo());
        }
        if (value.getOnInternalStorage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOnInternalStorage());
        }
        if (value.getLastModified() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLastModified());
        }
        if (value.getHasSubtitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getHasSubtitle());
        }
        stmt.bindLong(10, value.getDownloadProgress());
        if (value.getThumbUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbUrl());
        }
        if (value.getHd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getHd());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCoverUrl());
        }
        stmt.bindLong(14, value.getSeekPosInMillis());
        stmt.bindLong(15, value.getDurationInMillis());
        stmt.bindLong(16, value.getFileSize());
        if (value.getHas_cover() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getHas_cover());
        }
        // The eighteenth placeholder is the WHERE key; since the same id also sets i, the row
        // keeps its key and only its other columns change.
        if (value.getFileId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFileId());
        }
      }
    };
    this.__preparedStmtOfUpdateDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE new_downloads SET st = ? WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSeekPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE new_downloads SET seekPos = ? , duration = ? WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadItemDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE new_downloads SET duration = ? WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatusAndLastModificationDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE new_downloads SET st = ? , m = ? WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE new_downloads SET download_process = ? WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearDownloadHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose st is 0, 1, 2, 3, 4 or 5 are removed; rows with any other status, or a
        // NULL st, stay in the table.
        final String _query = "DELETE FROM new_downloads WHERE st = 5 OR st = 1  OR st = 2 OR st = 3 OR st = 0 OR st = 4";
        return _query;
      }
    };
    this.__preparedStmtOfClearItemDownloadHistoryByGp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM new_downloads WHERE gn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearItemDownloadHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM new_downloads WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE new_downloads SET u = ? , ai = ? , st = ? WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetOngoingPaused = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status value 5 is fixed in the SQL, so only the file id is bound.
        final String _query = "UPDATE new_downloads SET st = 5 WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveFileSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE new_downloads SET fileSize = ? WHERE i = ?";
        return _query;
      }
    };
  }

  // Returns the row id that SupportSQLiteStatement.executeInsert reports for the written row, or
  // -1 when the insert fails.
  @Override
  public long insertDownload(final DownloadFileModel downloadFile) {
    // Every write method brackets its statement with begin, setTransactionSuccessful and end in
    // this order.
    db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDownloadFileModel.insertAndReturnId(downloadFile);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs in finally; if the write threw, setTransactionSuccessful was never
      // reached and the transaction is rolled back.
      db.endTransaction();
    }
  }

  @Override
  public void deleteFileFromDb(final DownloadFileModel download) {
    db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is discarded, so callers cannot tell whether
      // a row existed.
      __deletionAdapterOfDownloadFileModel.handle(download);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Despite its name this rewrites the whole row from the model, not just st, so every field of
  // the passed model must hold current values.
  @Override
  public void updateDownloadFileStatus(final DownloadFileModel download) {
    db.beginTransaction();
    try {
      __updateAdapterOfDownloadFileModel.handle(download);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int updateDownloadStatus(final int state, final String fileId) {
    // The statement is acquired before the transaction starts and released only after it ends, so
    // it is not reused mid-write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, state);
      _argIndex = 2;
      if (fileId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fileId);
      }
      // Returns the number of rows changed: 0 when no row has this id or when fileId is null,
      // since i = NULL never matches.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // Releasing in finally returns the statement even when the update throws; skipping it would
      // force later calls to prepare a fresh statement.
      __preparedStmtOfUpdateDownloadStatus.release(_stmt);
    }
  }

  // Seek position and duration are set in one statement and one transaction, so a reader never
  // sees one updated without the other.
  @Override
  public int updateSeekPosition(final long seekPosInMillis, final long durationInMillis,
      final String fileId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeekPosition.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, seekPosInMillis);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, durationInMillis);
      _argIndex = 3;
      if (fileId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fileId);
      }
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateSeekPosition.release(_stmt);
    }
  }

  @Override
  public int updateDownloadItemDuration(final String fileId, final long durationInMillis) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadItemDuration.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, durationInMillis);
      _argIndex = 2;
      if (fileId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fileId);
      }
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateDownloadItemDuration.release(_stmt);
    }
  }

  // mTime is written to m, the column getAllDownloadFiles sorts by descending, so this call can
  // move the row within that list as well as change its status.
  @Override
  public int updateDownloadStatusAndLastModificationDate(final int state, final String fileId,
      final long mTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatusAndLastModificationDate.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, state);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, mTime);
      _argIndex = 3;
      if (fileId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fileId);
      }
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateDownloadStatusAndLastModificationDate.release(_stmt);
    }
  }

  // Binds progress first and fileId second to match the SQL placeholders; the value lands in the
  // download_process column.
  @Override
  public int updateDownloadProgress(final String fileId, final int progress) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadProgress.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, progress);
      _argIndex = 2;
      if (fileId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fileId);
      }
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateDownloadProgress.release(_stmt);
    }
  }

  // Runs the fixed status filter compiled in the constructor; nothing is bound and the deleted
  // count is not returned.
  @Override
  public void clearDownloadHistory() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDownloadHistory.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClearDownloadHistory.release(_stmt);
    }
  }

  // Deletes every row whose gn equals groupName, so several downloads can go in one call; a null
  // name matches none.
  @Override
  public void clearItemDownloadHistoryByGp(final String groupName) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearItemDownloadHistoryByGp.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      if (groupName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, groupName);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClearItemDownloadHistoryByGp.release(_stmt);
    }
  }

  @Override
  public void clearItemDownloadHistory(final String fileId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearItemDownloadHistory.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      if (fileId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fileId);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClearItemDownloadHistory.release(_stmt);
    }
  }

  // Replaces u, ai and st together in one statement, so the new URL never appears with the old
  // status; binds run URL, headers, status, then id.
  @Override
  public int updateDownloadLink(final String fileId, final String newFileUrl,
      final String includedFileHeaders, final int newDownloadStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadLink.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      if (newFileUrl == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newFileUrl);
      }
      _argIndex = 2;
      if (includedFileHeaders == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, includedFileHeaders);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, newDownloadStatus);
      _argIndex = 4;
      if (fileId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fileId);
      }
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateDownloadLink.release(_stmt);
    }
  }

  // Writes the fixed status 5, the same value clearDownloadHistory deletes and getPausedDownloads
  // selects.
  @Override
  public void setOngoingPaused(final String fileId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetOngoingPaused.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      if (fileId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fileId);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfSetOngoingPaused.release(_stmt);
    }
  }

  // Returns the number of rows whose fileSize was set, 0 when fileId matches nothing or is null.
  @Override
  public int saveFileSize(final String fileId, final long fileSize) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveFileSize.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, fileSize);
      _argIndex = 2;
      if (fileId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fileId);
      }
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfSaveFileSize.release(_stmt);
    }
  }

  // Returns every row, newest m first, as LiveData whose list is rebuilt after any write to
  // new_downloads.
  @Override
  public LiveData<List<DownloadFileModel>> getAllDownloadFiles() {
    final String _sql = "SELECT * FROM new_downloads ORDER BY m DESC";
    // The query object is held for the life of the returned LiveData and is released only in
    // finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the database's query executor, so the query does not run
    // on the calling thread.
    return new ComputableLiveData<List<DownloadFileModel>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DownloadFileModel> compute() {
        // The observer is created on the first compute and registered once; later re-runs find it
        // set and skip registration.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("new_downloads") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to new_downloads marks the data stale, which runs compute again and
              // posts the new list to active observers.
              invalidate();
            }
          };
          // Registering weakly lets the invalidation tracker drop the observer once this LiveData
          // is no longer referenced, instead of keeping it alive.
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          // Column indexes are looked up by name on each run, so table column order does not
          // matter; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("st");
          final int _cursorIndexOfFileId = _cursor.getColumnIndexOrThrow("i");
          final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("u");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("n");
          final int _cursorIndexOfFileGroup = _cursor.getColumnIndexOrThrow("gn");
          final int _cursorIndexOfAdditionalInfo = _cursor.getColumnIndexOrThrow("ai");
          final int _cursorIndexOfOnInternalStorage = _cursor.getColumnIndexOrThrow("ints");
          final int _cursorIndexOfLastModified = _cursor.getColumnIndexOrThrow("m");
          final int _cursorIndexOfHasSubtitle = _cursor.getColumnIndexOrThrow("has_subtitle");
          final int _cursorIndexOfDownloadProgress = _cursor.getColumnIndexOrThrow("download_process");
          final int _cursorIndexOfThumbUrl = _cursor.getColumnIndexOrThrow("thumb_url");
          final int _cursorIndexOfHd = _cursor.getColumnIndexOrThrow("is_hd");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfSeekPosInMillis = _cursor.getColumnIndexOrThrow("seekPos");
          final int _cursorIndexOfDurationInMillis = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("fileSize");
          final int _cursorIndexOfHas_cover = _cursor.getColumnIndexOrThrow("has_cover");
          // The list is sized from the cursor's row count up front, so adding every row does not
          // grow the backing array.
          final List<DownloadFileModel> _result = new ArrayList<DownloadFileModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadFileModel _item;
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            final String _tmpFileUrl;
            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpFileGroup;
            _tmpFileGroup = _cursor.getString(_cursorIndexOfFileGroup);
            final String _tmpAdditionalInfo;
            _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
            final Integer _tmpOnInternalStorage;
            // Nullable integer columns are checked with isNull first so SQL NULL becomes a Java
            // null rather than a number.
            if (_cursor.isNull(_cursorIndexOfOnInternalStorage)) {
              _tmpOnInternalStorage = null;
            } else {
              _tmpOnInternalStorage = _cursor.getInt(_cursorIndexOfOnInternalStorage);
            }
            final Integer _tmpLastModified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getInt(_cursorIndexOfLastModified);
            }
            final Integer _tmpHasSubtitle;
            if (_cursor.isNull(_cursorIndexOfHasSubtitle)) {
              _tmpHasSubtitle = null;
            } else {
              _tmpHasSubtitle = _cursor.getInt(_cursorIndexOfHasSubtitle);
            }
            final int _tmpDownloadProgress;
            _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            final Integer _tmpHd;
            if (_cursor.isNull(_cursorIndexOfHd)) {
              _tmpHd = null;
            } else {
              _tmpHd = _cursor.getInt(_cursorIndexOfHd);
            }
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            final long _tmpSeekPosInMillis;
            _tmpSeekPosInMillis = _cursor.getLong(_cursorIndexOfSeekPosInMillis);
            final long _tmpDurationInMillis;
            _tmpDurationInMillis = _cursor.getLong(_cursorIndexOfDurationInMillis);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final Integer _tmpHas_cover;
            if (_cursor.isNull(_cursorIndexOfHas_cover)) {
              _tmpHas_cover = null;
            } else {
              _tmpHas_cover = _cursor.getInt(_cursorIndexOfHas_cover);
            }
            // The constructor takes sixteen values, every column except st, so status must be set
            // separately after construction.
            _item = new DownloadFileModel(_tmpFileId,_tmpFileUrl,_tmpFileName,_tmpFileGroup,_tmpAdditionalInfo,_tmpOnInternalStorage,_tmpLastModified,_tmpHasSubtitle,_tmpDownloadProgress,_tmpThumbUrl,_tmpHd,_tmpCoverUrl,_tmpSeekPosInMillis,_tmpDurationInMillis,_tmpFileSize,_tmpHas_cover);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            // Status is applied through the setter, keeping NULL as null; without this call each
            // mapped item would lack its status.
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, even when mapping throws, while the query object
          // stays for the next run.
          _cursor.close();
        }
      }

      // Releases the query object when the LiveData wrapper is garbage collected, since no run
      // owns it alone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Returns an open Cursor over all columns of rows with st 6 or 1; the caller must read and close
  // it.
  @Override
  public Cursor getQueuedAndFailedDownloads() {
    final String _sql = "SELECT * FROM new_downloads WHERE st = 6 OR  st = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    return _cursor;
  }

  // Returns an open Cursor over rows whose st is 6, 8 or 7; closing it is the caller's job.
  @Override
  public Cursor getPausableDownloads() {
    final String _sql = "SELECT * FROM new_downloads WHERE st = 6 OR st = 8 OR st = 7";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    return _cursor;
  }

  // Returns an open Cursor built from the query below; the caller must close it.
  @Override
  public Cursor getPausedDownloads(final String groupName) {
    final String _sql = "SELECT * FROM new_downloads WHERE st = 5 OR  st = 1 AND gn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    final Cursor _cursor = db.query(_statement);
    return _cursor;
  }

  // Despite the name, returns full rows rather than a total: every column of rows in the group
  // whose st is 0, as an open Cursor.
  @Override
  public Cursor getTotalDownloadSize(final String groupName) {
    final String _sql = "SELECT * FROM new_downloads WHERE gn =? AND  st = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    final Cursor _cursor = db.query(_statement);
    return _cursor;
  }

  // Selects the group's rows whose st is not 0; rows with NULL st are left out too, because NULL
  // != 0 is not true in SQL.
  @Override
  public Cursor getAllGroupFilesFinished(final String groupName) {
    final String _sql = "SELECT * FROM new_downloads WHERE gn =? AND  st != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    final Cursor _cursor = db.query(_statement);
    return _cursor;
  }

  // Returns every row as an open Cursor ordered by i descending, unlike getAllDownloadFiles, which
  // orders by m.
  @Override
  public Cursor getDownloadHistory() {
    final String _sql = "SELECT * FROM new_downloads ORDER BY i DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    return _cursor;
  }

  // Returns null both when no row has this id and when the row's st is NULL, so callers cannot
  // tell the two cases apart.
  @Override
  public Integer getFileStatusFromDatabase(final String fileId) {
    final String _sql = "SELECT st FROM new_downloads WHERE i = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final Integer _result;
      // moveToFirst returns false on an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        // Index 0 is st, the only selected column; isNull is checked first so SQL NULL is not
        // turned into a number.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is fully read before returning, so both it and the query object can be freed
      // here.
      _statement.release();
    }
  }

  // Matches rows whose i contains fileName anywhere and whose st equals status exactly; for
  // example fileName "ab" matches i "xaby" but not "ba".
  @Override
  public List<DownloadFileModel> getSuccessfulDownloadListById(String fileName, int status) {
    // Under SQLite LIKE, % and _ inside the argument act as wildcards, ASCII case is ignored, and
    // a null argument makes the pattern NULL, which matches nothing.
    final String _sql = "SELECT * FROM new_downloads WHERE i LIKE '%' || ? || '%' AND st =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("st");
      final int _cursorIndexOfFileId = _cursor.getColumnIndexOrThrow("i");
      final int _cursorIndexOfFileUrl = _cursor.getColumnIndexOrThrow("u");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("n");
      final int _cursorIndexOfFileGroup = _cursor.getColumnIndexOrThrow("gn");
      final int _cursorIndexOfAdditionalInfo = _cursor.getColumnIndexOrThrow("ai");
      final int _cursorIndexOfOnInternalStorage = _cursor.getColumnIndexOrThrow("ints");
      final int _cursorIndexOfLastModified = _cursor.getColumnIndexOrThrow("m");
      final int _cursorIndexOfHasSubtitle = _cursor.getColumnIndexOrThrow("has_subtitle");
      final int _cursorIndexOfDownloadProgress = _cursor.getColumnIndexOrThrow("download_process");
      final int _cursorIndexOfThumbUrl = _cursor.getColumnIndexOrThrow("thumb_url");
      final int _cursorIndexOfHd = _cursor.getColumnIndexOrThrow("is_hd");
      final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
      final int _cursorIndexOfSeekPosInMillis = _cursor.getColumnIndexOrThrow("seekPos");
      final int _cursorIndexOfDurationInMillis = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfFileSize = _cursor.getColumnIndexOrThrow("fileSize");
      final int _cursorIndexOfHas_cover = _cursor.getColumnIndexOrThrow("has_cover");
      final List<DownloadFileModel> _result = new ArrayList<DownloadFileModel>(_cursor.getCount());
      // Each row is mapped the same way as in getAllDownloadFiles: sixteen columns through the
      // constructor, then st through setStatus.
      while(_cursor.moveToNext()) {
        final DownloadFileModel _item;
        final String _tmpFileId;
        _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        final String _tmpFileUrl;
        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpFileGroup;
        _tmpFileGroup = _cursor.getString(_cursorIndexOfFileGroup);
        final String _tmpAdditionalInfo;
        _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        final Integer _tmpOnInternalStorage;
        if (_cursor.isNull(_cursorIndexOfOnInternalStorage)) {
          _tmpOnInternalStorage = null;
        } else {
          _tmpOnInternalStorage = _cursor.getInt(_cursorIndexOfOnInternalStorage);
        }
        final Integer _tmpLastModified;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _cursor.getInt(_cursorIndexOfLastModified);
        }
        final Integer _tmpHasSubtitle;
        if (_cursor.isNull(_cursorIndexOfHasSubtitle)) {
          _tmpHasSubtitle = null;
        } else {
          _tmpHasSubtitle = _cursor.getInt(_cursorIndexOfHasSubtitle);
        }
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        final String _tmpThumbUrl;
        _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        final Integer _tmpHd;
        if (_cursor.isNull(_cursorIndexOfHd)) {
          _tmpHd = null;
        } else {
          _tmpHd = _cursor.getInt(_cursorIndexOfHd);
        }
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        final long _tmpSeekPosInMillis;
        _tmpSeekPosInMillis = _cursor.getLong(_cursorIndexOfSeekPosInMillis);
        final long _tmpDurationInMillis;
        _tmpDurationInMillis = _cursor.getLong(_cursorIndexOfDurationInMillis);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final Integer _tmpHas_cover;
        if (_cursor.isNull(_cursorIndexOfHas_cover)) {
          _tmpHas_cover = null;
        } else {
          _tmpHas_cover = _cursor.getInt(_cursorIndexOfHas_cover);
        }
        _item = new DownloadFileModel(_tmpFileId,_tmpFileUrl,_tmpFileName,_tmpFileGroup,_tmpAdditionalInfo,_tmpOnInternalStorage,_tmpLastModified,_tmpHasSubtitle,_tmpDownloadProgress,_tmpThumbUrl,_tmpHd,_tmpCoverUrl,_tmpSeekPosInMillis,_tmpDurationInMillis,_tmpFileSize,_tmpHas_cover);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
