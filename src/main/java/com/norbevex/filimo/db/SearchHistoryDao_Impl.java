/*
 * Reads and writes the search_history table. Writes reuse statements built once in the
 * constructor: three entity adapters and three shared SQL statements. Each write opens a
 * transaction, binds its values, executes and, for shared statements, releases the statement in
 * finally. Most reads acquire a pooled query, map rows through readAll and release it. The
 * LiveData query instead keeps its statement and runs again whenever the invalidation tracker
 * reports a write to the table.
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

import com.norbevex.filimo.db.converters.TimestampConverter;
import com.norbevex.filimo.db.download.SearchHistoryModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Room-backed access to the search_history table. Dates are stored as epoch milliseconds through
 * TimestampConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  // The database shared with the other DAOs. Its transactions enclose every write here, and its
  // tracker drives the LiveData query.
  private final RoomDatabase db;

  private final EntityInsertionAdapter __insertionAdapterOfSearchHistoryModel;

  // One converter instance serves both binding in the adapters and mapping in readAll.
  private final TimestampConverter __timestampConverter = new TimestampConverter();

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSearchHistoryModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSearchHistoryModel;

  // Shared statements are compiled once and reused. acquire() hands out the cached statement, and
  // release() in finally returns it for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestSearchRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHistoryItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchHistoryItems;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSearchHistoryModel = new EntityInsertionAdapter<SearchHistoryModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new model gets the next AUTOINCREMENT id.
        return "INSERT OR REPLACE INTO `search_history`(`id`,`title`,`repeat_count`,`date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryModel value) {
        // Example: a model with id 7 replaces row 7 with these values, while a model with id 0
        // gets a fresh row.
        stmt.bindLong(1, value.getId());
        if (value.getSearchQuery() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchQuery());
        }
        stmt.bindLong(3, value.getSearchRepeatCount());
        // The date column is NOT NULL, so a model whose date is null binds NULL here and the
        // insert cannot be stored.
        final Long _tmp;
        _tmp = __timestampConverter.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSearchHistoryModel = new EntityDeletionOrUpdateAdapter<SearchHistoryModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so a model whose id is not in the table deletes nothing.
        return "DELETE FROM `search_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSearchHistoryModel = new EntityDeletionOrUpdateAdapter<SearchHistoryModel>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so the row keeps its id
        // and only title, count and date change. An id not in the table updates nothing.
        return "UPDATE OR REPLACE `search_history` SET `id` = ?,`title` = ?,`repeat_count` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getSearchQuery() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchQuery());
        }
        stmt.bindLong(3, value.getSearchRepeatCount());
        final Long _tmp;
        _tmp = __timestampConverter.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOldestSearchRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history WHERE id = (SELECT MIN(id) FROM search_history)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHistoryItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding follows the SQL: count, date, then the query last.
        final String _query = "UPDATE search_history SET repeat_count = ?, date = ? WHERE title LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSearchHistoryItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  @Override
  public long insertSearchHistoryItem(final SearchHistoryModel searchHistoryItem) {
    // insertAndReturnId returns the row id of the inserted or replacing row.
    db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSearchHistoryModel.insertAndReturnId(searchHistoryItem);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteSearchHistoryItem(final SearchHistoryModel searchHistoryModel) {
    // Returns how many rows the adapter deleted: 1 for a stored id, 0 otherwise.
    int _total = 0;
    db.beginTransaction();
    try {
      _total +=__deletionAdapterOfSearchHistoryModel.handle(searchHistoryModel);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int updateHistoryItem(final SearchHistoryModel searchHistoryModel) {
    int _total = 0;
    db.beginTransaction();
    try {
      _total +=__updateAdapterOfSearchHistoryModel.handle(searchHistoryModel);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteOldestSearchRecord() {
    // Deletes the row with the smallest id, which is the earliest inserted row still present. That
    // row can differ from getOldestHistoryItem, which orders by date. On an empty table MIN(id) is
    // NULL, nothing matches and 0 is returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestSearchRecord.acquire();
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteOldestSearchRecord.release(_stmt);
    }
  }

  @Override
  public int updateHistoryItem(final String query, final int repeatCount, final Date date) {
    // Updates every row whose title matches by LIKE, which in SQLite ignores ASCII case, so 'abc'
    // also updates 'ABC'. A null query binds NULL, matches nothing and returns 0.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHistoryItem.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, repeatCount);
      _argIndex = 2;
      final Long _tmp;
      _tmp = __timestampConverter.dateToTimestamp(date);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 3;
      if (query == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, query);
      }
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateHistoryItem.release(_stmt);
    }
  }

  @Override
  public int deleteSearchHistoryItems() {
    // Empties the table and returns the number of rows removed. The AUTOINCREMENT sequence is not
    // reset, so later ids keep counting up.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchHistoryItems.acquire();
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteSearchHistoryItems.release(_stmt);
    }
  }

  @Override
  public int getNumberOfRows() {
    final String _sql = "SELECT COUNT(*) FROM search_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback covers only a cursor that cannot move.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SearchHistoryModel>> getHistoryItemsLiveData() {
    // Returns the latest three searches by date, newest first, or fewer when the table holds
    // fewer.
    final String _sql = "SELECT * FROM search_history ORDER BY date DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As in DownloadFileDao_Impl, the pooled statement serves every recompute and is released in
    // finalize; any write to search_history triggers a recompute.
    return new ComputableLiveData<List<SearchHistoryModel>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SearchHistoryModel> compute() {
        // The observer is created on the first compute, on the query executor, and registered
        // weakly so the tracker does not keep this LiveData alive. The _observer field keeps it
        // reachable for as long as the LiveData exists.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("search_history") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public SearchHistoryModel getOldestHistoryItem() {
    // Sorts by ascending date and returns null on an empty table. Rows with equal dates come back
    // in no fixed order.
    final String _sql = "SELECT * FROM search_history ORDER BY date ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryFirst(_statement);
  }

  @Override
  public SearchHistoryModel findSearchHistoryItem(final String query) {
    // With no ORDER BY, SQLite decides which of several LIKE matches comes back. A null query
    // binds NULL, matches nothing and yields null.
    final String _sql = "SELECT * FROM search_history WHERE title LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return queryFirst(_statement);
  }

  @Override
  public List<SearchHistoryModel> getLastThreeSearchHistoryItems() {
    // Runs the same query as getHistoryItemsLiveData once, on the caller's thread, and returns an
    // empty list for an empty table.
    final String _sql = "SELECT * FROM search_history ORDER BY date DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      return readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The first row of the query, or null when it matches nothing.
  private SearchHistoryModel queryFirst(final RoomSQLiteQuery _statement) {
    // Closes the cursor and releases the statement, so callers pass a freshly acquired statement
    // and must not use it afterwards.
    final Cursor _cursor = db.query(_statement);
    try {
      final List<SearchHistoryModel> _rows = readAll(_cursor);
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps every remaining row of a SELECT * cursor by column name.
  private List<SearchHistoryModel> readAll(final Cursor _cursor) {
    // Column indexes are looked up once per cursor; a missing column throws
    // IllegalArgumentException.
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfSearchQuery = _cursor.getColumnIndexOrThrow("title");
    final int _cursorIndexOfSearchRepeatCount = _cursor.getColumnIndexOrThrow("repeat_count");
    final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
    // getCount sizes the list up front. Rows already passed are not read again, so the cursor must
    // start before its first row.
    final List<SearchHistoryModel> _result = new ArrayList<SearchHistoryModel>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final long _tmpId;
      _tmpId = _cursor.getLong(_cursorIndexOfId);
      final String _tmpSearchQuery;
      _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
      final int _tmpSearchRepeatCount;
      _tmpSearchRepeatCount = _cursor.getInt(_cursorIndexOfSearchRepeatCount);
      final Date _tmpDate;
      final Long _tmp;
      // A NULL date becomes a null Long and then a null Date through the converter.
      if (_cursor.isNull(_cursorIndexOfDate)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getLong(_cursorIndexOfDate);
      }
      _tmpDate = __timestampConverter.fromTimestamp(_tmp);
      _result.add(new SearchHistoryModel(_tmpId,_tmpSearchQuery,_tmpSearchRepeatCount,_tmpDate));
    }
    return _result;
  }
}
