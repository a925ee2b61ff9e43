/*
 * Maps Coin objects to and from rows of the SQLite table coin_table through Room. The six write
 * methods each run as a Kotlin suspend call on Room's coroutine executor, inside one database
 * transaction. They hand the SQL and the parameter binding to three adapters that the constructor
 * builds once. The five read methods each return LiveData from the database's invalidation
 * tracker. Each binds its query once, reruns it whenever coin_table changes while observed, and
 * maps the cursor rows into new Coin objects. Four things must stay aligned: the column lists in
 * the SQL, the bind positions, the cursor column names and the Coin constructor's argument order.
 */
package com.application.toddwalk.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.toddwalk.data.entity.Coin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no mutable state of its own. The database handle and the three adapters are fixed at
 * construction and shared by every call, so any number of callers use the same adapter instances.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoinDao_Impl implements CoinDao {
  // The single database that every adapter, transaction and LiveData query in this class runs
  // against. It is assigned once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Writes complete Coin rows with INSERT OR REPLACE. Both insert and insertMulti go through it,
  // so they share the same conflict and CoinID rules.
  private final EntityInsertionAdapter<Coin> __insertionAdapterOfCoin;

  // Deletes by CoinID alone. No other field of the Coin passed to deleteCoin or deleteMulti has
  // any effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<Coin> __deletionAdapterOfCoin;

  // Rewrites all seventeen columns of the row whose CoinID matches the given Coin. Used by update
  // and updateMulti.
  private final EntityDeletionOrUpdateAdapter<Coin> __updateAdapterOfCoin;

  // Only builds the three adapters against the given database. No SQL runs here, so constructing
  // the DAO reads and writes nothing.
  public CoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies only the statement text and how to bind one Coin. Looping
    // over a list, executing the statement and returning row ids are left to the adapter base
    // class.
    this.__insertionAdapterOfCoin = new EntityInsertionAdapter<Coin>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter positions 1 to 17 in bind below. nullif(?, 0)
        // turns a CoinID of 0 into NULL, and SQLite assigns a new rowid in place of a NULL
        // inserted into an INTEGER PRIMARY KEY column. Any non-zero CoinID is written as given,
        // and under OR REPLACE it overwrites a row that already has that key instead of failing.
        return "INSERT OR REPLACE INTO `coin_table` (`WalletID`,`CoinName`,`CoinImage`,`CoinType`,`CoinGeckoID`,`CoinEnable`,`CoinAddress`,`CoinSymbol`,`CoinBalance`,`CoinDecimalValue`,`CoinMarketPrice`,`CoinMarketPercentage`,`CoinPrivateKey`,`CoinPublicKey`,`CoinImportType`,`CoinContractAddress`,`CoinID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coin value) {
        // Positions are 1-based and follow the column list above: 1 is WalletID and 17 is CoinID.
        // WalletID comes from an int getter, so it is bound as a long and never written as NULL.
        stmt.bindLong(1, value.getWalletID());
        // Every String field is tested for null first, because bindString rejects null. A null
        // field is therefore stored as SQL NULL, not as the text "null".
        if (value.getCoinName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoinName());
        }
        if (value.getCoinImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoinImage());
        }
        if (value.getCoinType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoinType());
        }
        if (value.getCoinGeckoID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoinGeckoID());
        }
        // CoinEnable is an int and is bound as it stands. Later, only rows holding exactly 1 are
        // returned by getEnableCoinByID.
        stmt.bindLong(6, value.getCoinEnable());
        if (value.getCoinAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoinAddress());
        }
        if (value.getCoinSymbol() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoinSymbol());
        }
        if (value.getCoinBalance() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoinBalance());
        }
        if (value.getCoinDecimalValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoinDecimalValue());
        }
        if (value.getCoinMarketPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoinMarketPrice());
        }
        if (value.getCoinMarketPercentage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCoinMarketPercentage());
        }
        if (value.getCoinPrivateKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCoinPrivateKey());
        }
        if (value.getCoinPublicKey() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCoinPublicKey());
        }
        if (value.getCoinImportType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCoinImportType());
        }
        if (value.getCoinContractAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCoinContractAddress());
        }
        // The last position feeds the nullif in the SQL. For example, a Coin with CoinID 0 is
        // stored with a NULL key argument, while a Coin with CoinID 7 is stored as row 7.
        stmt.bindLong(17, value.getCoinID());
      }
    };
    // Removes rows by key through the same shared statement for single and list deletes.
    this.__deletionAdapterOfCoin = new EntityDeletionOrUpdateAdapter<Coin>(__db) {
      @Override
      public String createQuery() {
        // If no row has the given CoinID, the statement deletes nothing and raises no error.
        return "DELETE FROM `coin_table` WHERE `CoinID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coin value) {
        // The only parameter is the CoinID, read through the same getter that the insert and
        // update adapters use.
        stmt.bindLong(1, value.getCoinID());
      }
    };
    // Updates rows by key; the new values come from the same getters that insert uses.
    this.__updateAdapterOfCoin = new EntityDeletionOrUpdateAdapter<Coin>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw. The surrounding
        // transaction in update or updateMulti then ends without being marked successful, so any
        // rows already changed in that batch are rolled back as well.
        return "UPDATE OR ABORT `coin_table` SET `WalletID` = ?,`CoinName` = ?,`CoinImage` = ?,`CoinType` = ?,`CoinGeckoID` = ?,`CoinEnable` = ?,`CoinAddress` = ?,`CoinSymbol` = ?,`CoinBalance` = ?,`CoinDecimalValue` = ?,`CoinMarketPrice` = ?,`CoinMarketPercentage` = ?,`CoinPrivateKey` = ?,`CoinPublicKey` = ?,`CoinImportType` = ?,`CoinContractAddress` = ?,`CoinID` = ? WHERE `CoinID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coin value) {
        // Positions 1 to 16 are bound exactly as in the insert adapter. When a column is added or
        // reordered, both bind methods and both SQL strings must change together.
        stmt.bindLong(1, value.getWalletID());
        if (value.getCoinName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoinName());
        }
        if (value.getCoinImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoinImage());
        }
        if (value.getCoinType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoinType());
        }
        if (value.getCoinGeckoID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoinGeckoID());
        }
        // As in insert, CoinEnable is a primitive int, so this statement can only overwrite it
        // with a number, never with NULL.
        stmt.bindLong(6, value.getCoinEnable());
        if (value.getCoinAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoinAddress());
        }
        if (value.getCoinSymbol() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoinSymbol());
        }
        if (value.getCoinBalance() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoinBalance());
        }
        if (value.getCoinDecimalValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoinDecimalValue());
        }
        if (value.getCoinMarketPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoinMarketPrice());
        }
        if (value.getCoinMarketPercentage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCoinMarketPercentage());
        }
        if (value.getCoinPrivateKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCoinPrivateKey());
        }
        if (value.getCoinPublicKey() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCoinPublicKey());
        }
        if (value.getCoinImportType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCoinImportType());
        }
        if (value.getCoinContractAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCoinContractAddress());
        }
        // Position 17 writes CoinID back to the same value it is matched on, so this statement
        // never changes a row's key. Moving a coin to another ID would need a delete and an
        // insert.
        stmt.bindLong(17, value.getCoinID());
        // Position 18 fills the WHERE clause. A Coin whose CoinID has no row updates zero rows
        // silently; unlike the insert adapter, it never creates a row.
        stmt.bindLong(18, value.getCoinID());
      }
    };
  }

  // Kotlin suspend function in continuation-passing form. The Object return is either the finished
  // result or Kotlin's suspension marker, and the caller's coroutine resumes through the
  // continuation when the callable completes.
  @Override
  public Object insert(final Coin coin, Continuation<? super Unit> continuation) {
    // Passing true dispatches the callable to Room's transaction executor, so the calling
    // coroutine suspends rather than blocking its thread while the write runs.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally. If the insert
        // throws, the finally block's endTransaction rolls the write back and the exception
        // reaches the caller's coroutine.
        __db.beginTransaction();
        try {
          // Inserts one Coin. Under OR REPLACE, a row with the same key is replaced instead of
          // causing a conflict error, and the generated row id is discarded.
          __insertionAdapterOfCoin.insert(coin);
          // Marks the work for commit; the commit itself happens in endTransaction, so this call
          // must stay inside the try and before the return.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on every path, so no transaction is left open on the shared database even when
          // binding or execution fails.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes every Coin in the list inside a single transaction, so a failure on any element leaves
  // none of them stored. An empty list commits with no change.
  @Override
  public Object insertMulti(final List<Coin> coins, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes the statement once per element, in list order. Because
          // of OR REPLACE, a later element with the same CoinID as an earlier one overwrites it.
          // For example, two coins with CoinID 5 leave one row holding the second coin's values.
          __insertionAdapterOfCoin.insert(coins);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row keyed by the Coin's CoinID in a transaction on Room's executor. The returned
  // Unit carries nothing, so the caller cannot tell whether a row actually existed.
  @Override
  public Object deleteCoin(final Coin coin, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the key, runs the DELETE and returns the count of affected rows, which is
          // ignored here.
          __deletionAdapterOfCoin.handle(coin);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes each listed coin's row inside one transaction. Missing keys and repeated coins add
  // nothing beyond the rows that actually match, and an empty list changes nothing.
  @Override
  public Object deleteMulti(final List<Coin> coins, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per element. If any run throws, endTransaction
          // undoes the deletions already made for earlier elements.
          __deletionAdapterOfCoin.handleMultiple(coins);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites every column of the row whose CoinID matches, using all fields of the given Coin. A
  // field left null in the object becomes NULL in the table, so a partially filled Coin erases
  // data.
  @Override
  public Object update(final Coin coin, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is dropped, so updating a Coin with no matching row
          // finishes normally with nothing changed.
          __updateAdapterOfCoin.handle(coin);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Applies the full-row update to each element inside one transaction. If any element aborts on a
  // constraint, none of the batch's changes remain.
  @Override
  public Object updateMulti(final List<Coin> coins, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Elements are updated in list order. When two elements share a CoinID, the later one's
          // values are what stay in the table.
          __updateAdapterOfCoin.handleMultiple(coins);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns every row of coin_table as a LiveData list. Its query runs on a background executor
  // when the LiveData has an active observer, not on the caller's thread during this call.
  @Override
  public LiveData<List<Coin>> getAllCoins() {
    // There is no WHERE or ORDER BY, so the list holds every row in whatever order SQLite returns
    // them.
    final String _sql = "SELECT * FROM coin_table";
    // Takes a query object from Room's shared pool with zero argument slots. It remains owned by
    // the returned LiveData until finalize gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches coin_table: a write to that table marks the LiveData invalid, and it reruns call and
    // emits a fresh list. The false argument means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coin_table"}, false, new Callable<List<Coin>>() {
      @Override
      public List<Coin> call() throws Exception {
        // false asks for the cursor as it comes rather than copied in full first, and null
        // supplies no cancellation signal, so each run reads to the end.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop. If a column is
          // missing from the result, getColumnIndexOrThrow throws IllegalArgumentException rather
          // than reading the wrong column.
          final int _cursorIndexOfWalletID = CursorUtil.getColumnIndexOrThrow(_cursor, "WalletID");
          final int _cursorIndexOfCoinName = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinName");
          final int _cursorIndexOfCoinImage = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinImage");
          final int _cursorIndexOfCoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinType");
          final int _cursorIndexOfCoinGeckoID = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinGeckoID");
          final int _cursorIndexOfCoinEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinEnable");
          final int _cursorIndexOfCoinAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinAddress");
          final int _cursorIndexOfCoinSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinSymbol");
          final int _cursorIndexOfCoinBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinBalance");
          final int _cursorIndexOfCoinDecimalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinDecimalValue");
          final int _cursorIndexOfCoinMarketPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinMarketPrice");
          final int _cursorIndexOfCoinMarketPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinMarketPercentage");
          final int _cursorIndexOfCoinPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinPrivateKey");
          final int _cursorIndexOfCoinPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinPublicKey");
          final int _cursorIndexOfCoinImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinImportType");
          final int _cursorIndexOfCoinContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinContractAddress");
          final int _cursorIndexOfCoinID = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinID");
          // Capacity is set to the row count, so the list does not have to grow while it fills. An
          // empty table gives an empty list, not null.
          final List<Coin> _result = new ArrayList<Coin>(_cursor.getCount());
          // Each row produces a new Coin, so an emitted list never shares objects with an earlier
          // emission.
          while(_cursor.moveToNext()) {
            final Coin _item;
            final int _tmpWalletID;
            // WalletID, CoinEnable and CoinID are read with getInt to match Coin's int fields,
            // with no null check because those fields are primitives.
            _tmpWalletID = _cursor.getInt(_cursorIndexOfWalletID);
            final String _tmpCoinName;
            // Nullable text columns are tested with isNull, so SQL NULL reaches Coin as a Java
            // null.
            if (_cursor.isNull(_cursorIndexOfCoinName)) {
              _tmpCoinName = null;
            } else {
              _tmpCoinName = _cursor.getString(_cursorIndexOfCoinName);
            }
            final String _tmpCoinImage;
            if (_cursor.isNull(_cursorIndexOfCoinImage)) {
              _tmpCoinImage = null;
            } else {
              _tmpCoinImage = _cursor.getString(_cursorIndexOfCoinImage);
            }
            final String _tmpCoinType;
            if (_cursor.isNull(_cursorIndexOfCoinType)) {
              _tmpCoinType = null;
            } else {
              _tmpCoinType = _cursor.getString(_cursorIndexOfCoinType);
            }
            final String _tmpCoinGeckoID;
            if (_cursor.isNull(_cursorIndexOfCoinGeckoID)) {
              _tmpCoinGeckoID = null;
            } else {
              _tmpCoinGeckoID = _cursor.getString(_cursorIndexOfCoinGeckoID);
            }
            final int _tmpCoinEnable;
            _tmpCoinEnable = _cursor.getInt(_cursorIndexOfCoinEnable);
            final String _tmpCoinAddress;
            if (_cursor.isNull(_cursorIndexOfCoinAddress)) {
              _tmpCoinAddress = null;
            } else {
              _tmpCoinAddress = _cursor.getString(_cursorIndexOfCoinAddress);
            }
            final String _tmpCoinSymbol;
            if (_cursor.isNull(_cursorIndexOfCoinSymbol)) {
              _tmpCoinSymbol = null;
            } else {
              _tmpCoinSymbol = _cursor.getString(_cursorIndexOfCoinSymbol);
            }
            final String _tmpCoinBalance;
            if (_cursor.isNull(_cursorIndexOfCoinBalance)) {
              _tmpCoinBalance = null;
            } else {
              _tmpCoinBalance = _cursor.getString(_cursorIndexOfCoinBalance);
            }
            final String _tmpCoinDecimalValue;
            if (_cursor.isNull(_cursorIndexOfCoinDecimalValue)) {
              _tmpCoinDecimalValue = null;
            } else {
              _tmpCoinDecimalValue = _cursor.getString(_cursorIndexOfCoinDecimalValue);
            }
            final String _tmpCoinMarketPrice;
            if (_cursor.isNull(_cursorIndexOfCoinMarketPrice)) {
              _tmpCoinMarketPrice = null;
            } else {
              _tmpCoinMarketPrice = _cursor.getString(_cursorIndexOfCoinMarketPrice);
            }
            final String _tmpCoinMarketPercentage;
            if (_cursor.isNull(_cursorIndexOfCoinMarketPercentage)) {
              _tmpCoinMarketPercentage = null;
            } else {
              _tmpCoinMarketPercentage = _cursor.getString(_cursorIndexOfCoinMarketPercentage);
            }
            final String _tmpCoinPrivateKey;
            if (_cursor.isNull(_cursorIndexOfCoinPrivateKey)) {
              _tmpCoinPrivateKey = null;
            } else {
              _tmpCoinPrivateKey = _cursor.getString(_cursorIndexOfCoinPrivateKey);
            }
            final String _tmpCoinPublicKey;
            if (_cursor.isNull(_cursorIndexOfCoinPublicKey)) {
              _tmpCoinPublicKey = null;
            } else {
              _tmpCoinPublicKey = _cursor.getString(_cursorIndexOfCoinPublicKey);
            }
            final String _tmpCoinImportType;
            if (_cursor.isNull(_cursorIndexOfCoinImportType)) {
              _tmpCoinImportType = null;
            } else {
              _tmpCoinImportType = _cursor.getString(_cursorIndexOfCoinImportType);
            }
            final String _tmpCoinContractAddress;
            if (_cursor.isNull(_cursorIndexOfCoinContractAddress)) {
              _tmpCoinContractAddress = null;
            } else {
              _tmpCoinContractAddress = _cursor.getString(_cursorIndexOfCoinContractAddress);
            }
            final int _tmpCoinID;
            // CoinID is read last, matching its place at the end of the constructor's arguments.
            _tmpCoinID = _cursor.getInt(_cursorIndexOfCoinID);
            // The argument order must match Coin's constructor exactly. Most arguments are
            // Strings, so swapping two here would still compile and would quietly put data in the
            // wrong fields.
            _item = new Coin(_tmpWalletID,_tmpCoinName,_tmpCoinImage,_tmpCoinType,_tmpCoinGeckoID,_tmpCoinEnable,_tmpCoinAddress,_tmpCoinSymbol,_tmpCoinBalance,_tmpCoinDecimalValue,_tmpCoinMarketPrice,_tmpCoinMarketPercentage,_tmpCoinPrivateKey,_tmpCoinPublicKey,_tmpCoinImportType,_tmpCoinContractAddress,_tmpCoinID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping throws, so a failed run
          // does not leave it open.
          _cursor.close();
        }
      }

      // Runs only when the callable is garbage collected along with its LiveData. Until then the
      // same bound statement is reused by every rerun of call.
      @Override
      protected void finalize() {
        // Returns the query to Room's pool for reuse. Releasing it any earlier would break the
        // next rerun, which uses the same object.
        _statement.release();
      }
    });
  }

  // Filters on WalletID, so it returns all coins belonging to one wallet rather than a single coin
  // looked up by CoinID.
  @Override
  public LiveData<List<Coin>> getCoinByID(final int walletID) {
    final String _sql = "SELECT * FROM coin_table WHERE WalletID = ?";
    // Acquired with one argument slot, which is filled once below and reused unchanged by every
    // rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int walletID widens to a long for binding. It stays fixed for the life of the returned
    // LiveData, so watching another wallet needs a new call.
    _statement.bindLong(_argIndex, walletID);
    // Invalidation is per table, so a write to another wallet's rows also reruns this query and
    // emits a list with equal contents.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coin_table"}, false, new Callable<List<Coin>>() {
      @Override
      public List<Coin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWalletID = CursorUtil.getColumnIndexOrThrow(_cursor, "WalletID");
          final int _cursorIndexOfCoinName = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinName");
          final int _cursorIndexOfCoinImage = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinImage");
          final int _cursorIndexOfCoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinType");
          final int _cursorIndexOfCoinGeckoID = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinGeckoID");
          final int _cursorIndexOfCoinEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinEnable");
          final int _cursorIndexOfCoinAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinAddress");
          final int _cursorIndexOfCoinSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinSymbol");
          final int _cursorIndexOfCoinBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinBalance");
          final int _cursorIndexOfCoinDecimalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinDecimalValue");
          final int _cursorIndexOfCoinMarketPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinMarketPrice");
          final int _cursorIndexOfCoinMarketPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinMarketPercentage");
          final int _cursorIndexOfCoinPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinPrivateKey");
          final int _cursorIndexOfCoinPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinPublicKey");
          final int _cursorIndexOfCoinImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinImportType");
          final int _cursorIndexOfCoinContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinContractAddress");
          final int _cursorIndexOfCoinID = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinID");
          // A wallet with no coins yields an empty list rather than null.
          final List<Coin> _result = new ArrayList<Coin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Coin _item;
            final int _tmpWalletID;
            _tmpWalletID = _cursor.getInt(_cursorIndexOfWalletID);
            final String _tmpCoinName;
            if (_cursor.isNull(_cursorIndexOfCoinName)) {
              _tmpCoinName = null;
            } else {
              _tmpCoinName = _cursor.getString(_cursorIndexOfCoinName);
            }
            final String _tmpCoinImage;
            if (_cursor.isNull(_cursorIndexOfCoinImage)) {
              _tmpCoinImage = null;
            } else {
              _tmpCoinImage = _cursor.getString(_cursorIndexOfCoinImage);
            }
            final String _tmpCoinType;
            if (_cursor.isNull(_cursorIndexOfCoinType)) {
              _tmpCoinType = null;
            } else {
              _tmpCoinType = _cursor.getString(_cursorIndexOfCoinType);
            }
            final String _tmpCoinGeckoID;
            if (_cursor.isNull(_cursorIndexOfCoinGeckoID)) {
              _tmpCoinGeckoID = null;
            } else {
              _tmpCoinGeckoID = _cursor.getString(_cursorIndexOfCoinGeckoID);
            }
            final int _tmpCoinEnable;
            _tmpCoinEnable = _cursor.getInt(_cursorIndexOfCoinEnable);
            final String _tmpCoinAddress;
            if (_cursor.isNull(_cursorIndexOfCoinAddress)) {
              _tmpCoinAddress = null;
            } else {
              _tmpCoinAddress = _cursor.getString(_cursorIndexOfCoinAddress);
            }
            final String _tmpCoinSymbol;
            if (_cursor.isNull(_cursorIndexOfCoinSymbol)) {
              _tmpCoinSymbol = null;
            } else {
              _tmpCoinSymbol = _cursor.getString(_cursorIndexOfCoinSymbol);
            }
            final String _tmpCoinBalance;
            if (_cursor.isNull(_cursorIndexOfCoinBalance)) {
              _tmpCoinBalance = null;
            } else {
              _tmpCoinBalance = _cursor.getString(_cursorIndexOfCoinBalance);
            }
            final String _tmpCoinDecimalValue;
            if (_cursor.isNull(_cursorIndexOfCoinDecimalValue)) {
              _tmpCoinDecimalValue = null;
            } else {
              _tmpCoinDecimalValue = _cursor.getString(_cursorIndexOfCoinDecimalValue);
            }
            final String _tmpCoinMarketPrice;
            if (_cursor.isNull(_cursorIndexOfCoinMarketPrice)) {
              _tmpCoinMarketPrice = null;
            } else {
              _tmpCoinMarketPrice = _cursor.getString(_cursorIndexOfCoinMarketPrice);
            }
            final String _tmpCoinMarketPercentage;
            if (_cursor.isNull(_cursorIndexOfCoinMarketPercentage)) {
              _tmpCoinMarketPercentage = null;
            } else {
              _tmpCoinMarketPercentage = _cursor.getString(_cursorIndexOfCoinMarketPercentage);
            }
            final String _tmpCoinPrivateKey;
            if (_cursor.isNull(_cursorIndexOfCoinPrivateKey)) {
              _tmpCoinPrivateKey = null;
            } else {
              _tmpCoinPrivateKey = _cursor.getString(_cursorIndexOfCoinPrivateKey);
            }
            final String _tmpCoinPublicKey;
            if (_cursor.isNull(_cursorIndexOfCoinPublicKey)) {
              _tmpCoinPublicKey = null;
            } else {
              _tmpCoinPublicKey = _cursor.getString(_cursorIndexOfCoinPublicKey);
            }
            final String _tmpCoinImportType;
            if (_cursor.isNull(_cursorIndexOfCoinImportType)) {
              _tmpCoinImportType = null;
            } else {
              _tmpCoinImportType = _cursor.getString(_cursorIndexOfCoinImportType);
            }
            final String _tmpCoinContractAddress;
            if (_cursor.isNull(_cursorIndexOfCoinContractAddress)) {
              _tmpCoinContractAddress = null;
            } else {
              _tmpCoinContractAddress = _cursor.getString(_cursorIndexOfCoinContractAddress);
            }
            final int _tmpCoinID;
            _tmpCoinID = _cursor.getInt(_cursorIndexOfCoinID);
            // The mapping here matches getAllCoins field for field, so a change to Coin's
            // constructor must be made in every reader in this class.
            _item = new Coin(_tmpWalletID,_tmpCoinName,_tmpCoinImage,_tmpCoinType,_tmpCoinGeckoID,_tmpCoinEnable,_tmpCoinAddress,_tmpCoinSymbol,_tmpCoinBalance,_tmpCoinDecimalValue,_tmpCoinMarketPrice,_tmpCoinMarketPercentage,_tmpCoinPrivateKey,_tmpCoinPublicKey,_tmpCoinImportType,_tmpCoinContractAddress,_tmpCoinID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as the wallet filter above, but it keeps only rows whose CoinEnable is exactly 1. For
  // example, rows in the wallet with CoinEnable 1, 0 and 2 give a list with just the first.
  @Override
  public LiveData<List<Coin>> getEnableCoinByID(final int walletID) {
    // Both conditions must hold: a coin enabled in another wallet, or a disabled coin in this
    // wallet, is left out.
    final String _sql = "SELECT * FROM coin_table WHERE WalletID = ? AND CoinEnable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the wallet is a parameter; the enabled value 1 is fixed in the SQL text.
    _statement.bindLong(_argIndex, walletID);
    return __db.getInvalidationTracker().createLiveData(new String[]{"coin_table"}, false, new Callable<List<Coin>>() {
      @Override
      public List<Coin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWalletID = CursorUtil.getColumnIndexOrThrow(_cursor, "WalletID");
          final int _cursorIndexOfCoinName = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinName");
          final int _cursorIndexOfCoinImage = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinImage");
          final int _cursorIndexOfCoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinType");
          final int _cursorIndexOfCoinGeckoID = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinGeckoID");
          final int _cursorIndexOfCoinEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinEnable");
          final int _cursorIndexOfCoinAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinAddress");
          final int _cursorIndexOfCoinSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinSymbol");
          final int _cursorIndexOfCoinBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinBalance");
          final int _cursorIndexOfCoinDecimalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinDecimalValue");
          final int _cursorIndexOfCoinMarketPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinMarketPrice");
          final int _cursorIndexOfCoinMarketPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinMarketPercentage");
          final int _cursorIndexOfCoinPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinPrivateKey");
          final int _cursorIndexOfCoinPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinPublicKey");
          final int _cursorIndexOfCoinImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinImportType");
          final int _cursorIndexOfCoinContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinContractAddress");
          final int _cursorIndexOfCoinID = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinID");
          final List<Coin> _result = new ArrayList<Coin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Coin _item;
            final int _tmpWalletID;
            _tmpWalletID = _cursor.getInt(_cursorIndexOfWalletID);
            final String _tmpCoinName;
            if (_cursor.isNull(_cursorIndexOfCoinName)) {
              _tmpCoinName = null;
            } else {
              _tmpCoinName = _cursor.getString(_cursorIndexOfCoinName);
            }
            final String _tmpCoinImage;
            if (_cursor.isNull(_cursorIndexOfCoinImage)) {
              _tmpCoinImage = null;
            } else {
              _tmpCoinImage = _cursor.getString(_cursorIndexOfCoinImage);
            }
            final String _tmpCoinType;
            if (_cursor.isNull(_cursorIndexOfCoinType)) {
              _tmpCoinType = null;
            } else {
              _tmpCoinType = _cursor.getString(_cursorIndexOfCoinType);
            }
            final String _tmpCoinGeckoID;
            if (_cursor.isNull(_cursorIndexOfCoinGeckoID)) {
              _tmpCoinGeckoID = null;
            } else {
              _tmpCoinGeckoID = _cursor.getString(_cursorIndexOfCoinGeckoID);
            }
            final int _tmpCoinEnable;
            // CoinEnable is still read into the Coin, although the WHERE clause means it is always
            // 1 in this list.
            _tmpCoinEnable = _cursor.getInt(_cursorIndexOfCoinEnable);
            final String _tmpCoinAddress;
            if (_cursor.isNull(_cursorIndexOfCoinAddress)) {
              _tmpCoinAddress = null;
            } else {
              _tmpCoinAddress = _cursor.getString(_cursorIndexOfCoinAddress);
            }
            final String _tmpCoinSymbol;
            if (_cursor.isNull(_cursorIndexOfCoinSymbol)) {
              _tmpCoinSymbol = null;
            } else {
              _tmpCoinSymbol = _cursor.getString(_cursorIndexOfCoinSymbol);
            }
            final String _tmpCoinBalance;
            if (_cursor.isNull(_cursorIndexOfCoinBalance)) {
              _tmpCoinBalance = null;
            } else {
              _tmpCoinBalance = _cursor.getString(_cursorIndexOfCoinBalance);
            }
            final String _tmpCoinDecimalValue;
            if (_cursor.isNull(_cursorIndexOfCoinDecimalValue)) {
              _tmpCoinDecimalValue = null;
            } else {
              _tmpCoinDecimalValue = _cursor.getString(_cursorIndexOfCoinDecimalValue);
            }
            final String _tmpCoinMarketPrice;
            if (_cursor.isNull(_cursorIndexOfCoinMarketPrice)) {
              _tmpCoinMarketPrice = null;
            } else {
              _tmpCoinMarketPrice = _cursor.getString(_cursorIndexOfCoinMarketPrice);
            }
            final String _tmpCoinMarketPercentage;
            if (_cursor.isNull(_cursorIndexOfCoinMarketPercentage)) {
              _tmpCoinMarketPercentage = null;
            } else {
              _tmpCoinMarketPercentage = _cursor.getString(_cursorIndexOfCoinMarketPercentage);
            }
            final String _tmpCoinPrivateKey;
            if (_cursor.isNull(_cursorIndexOfCoinPrivateKey)) {
              _tmpCoinPrivateKey = null;
            } else {
              _tmpCoinPrivateKey = _cursor.getString(_cursorIndexOfCoinPrivateKey);
            }
            final String _tmpCoinPublicKey;
            if (_cursor.isNull(_cursorIndexOfCoinPublicKey)) {
              _tmpCoinPublicKey = null;
            } else {
              _tmpCoinPublicKey = _cursor.getString(_cursorIndexOfCoinPublicKey);
            }
            final String _tmpCoinImportType;
            if (_cursor.isNull(_cursorIndexOfCoinImportType)) {
              _tmpCoinImportType = null;
            } else {
              _tmpCoinImportType = _cursor.getString(_cursorIndexOfCoinImportType);
            }
            final String _tmpCoinContractAddress;
            if (_cursor.isNull(_cursorIndexOfCoinContractAddress)) {
              _tmpCoinContractAddress = null;
            } else {
              _tmpCoinContractAddress = _cursor.getString(_cursorIndexOfCoinContractAddress);
            }
            final int _tmpCoinID;
            _tmpCoinID = _cursor.getInt(_cursorIndexOfCoinID);
            _item = new Coin(_tmpWalletID,_tmpCoinName,_tmpCoinImage,_tmpCoinType,_tmpCoinGeckoID,_tmpCoinEnable,_tmpCoinAddress,_tmpCoinSymbol,_tmpCoinBalance,_tmpCoinDecimalValue,_tmpCoinMarketPrice,_tmpCoinMarketPercentage,_tmpCoinPrivateKey,_tmpCoinPublicKey,_tmpCoinImportType,_tmpCoinContractAddress,_tmpCoinID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the first coin in the given wallet with the given symbol, or null when none matches. It
  // re-emits whenever coin_table changes.
  @Override
  public LiveData<Coin> getCoin(final int walletID, final String coinSymbol) {
    // There is no ORDER BY and no LIMIT, so several rows may match and only the one SQLite returns
    // first is used.
    final String _sql = "SELECT * FROM coin_table WHERE WalletID = ? AND CoinSymbol = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, walletID);
    _argIndex = 2;
    // A null symbol is bound as SQL NULL. Since CoinSymbol = NULL is never true in SQL, the query
    // then matches nothing and the LiveData emits null, even if rows with a NULL symbol exist.
    if (coinSymbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coinSymbol);
    }
    // The callable returns a single Coin, so the LiveData value is one object or null, never a
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coin_table"}, false, new Callable<Coin>() {
      @Override
      public Coin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWalletID = CursorUtil.getColumnIndexOrThrow(_cursor, "WalletID");
          final int _cursorIndexOfCoinName = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinName");
          final int _cursorIndexOfCoinImage = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinImage");
          final int _cursorIndexOfCoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinType");
          final int _cursorIndexOfCoinGeckoID = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinGeckoID");
          final int _cursorIndexOfCoinEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinEnable");
          final int _cursorIndexOfCoinAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinAddress");
          final int _cursorIndexOfCoinSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinSymbol");
          final int _cursorIndexOfCoinBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinBalance");
          final int _cursorIndexOfCoinDecimalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinDecimalValue");
          final int _cursorIndexOfCoinMarketPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinMarketPrice");
          final int _cursorIndexOfCoinMarketPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinMarketPercentage");
          final int _cursorIndexOfCoinPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinPrivateKey");
          final int _cursorIndexOfCoinPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinPublicKey");
          final int _cursorIndexOfCoinImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinImportType");
          final int _cursorIndexOfCoinContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinContractAddress");
          final int _cursorIndexOfCoinID = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinID");
          final Coin _result;
          // moveToFirst returns false on an empty result, which leads to null below. Any matching
          // rows after the first are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpWalletID;
            _tmpWalletID = _cursor.getInt(_cursorIndexOfWalletID);
            final String _tmpCoinName;
            if (_cursor.isNull(_cursorIndexOfCoinName)) {
              _tmpCoinName = null;
            } else {
              _tmpCoinName = _cursor.getString(_cursorIndexOfCoinName);
            }
            final String _tmpCoinImage;
            if (_cursor.isNull(_cursorIndexOfCoinImage)) {
              _tmpCoinImage = null;
            } else {
              _tmpCoinImage = _cursor.getString(_cursorIndexOfCoinImage);
            }
            final String _tmpCoinType;
            if (_cursor.isNull(_cursorIndexOfCoinType)) {
              _tmpCoinType = null;
            } else {
              _tmpCoinType = _cursor.getString(_cursorIndexOfCoinType);
            }
            final String _tmpCoinGeckoID;
            if (_cursor.isNull(_cursorIndexOfCoinGeckoID)) {
              _tmpCoinGeckoID = null;
            } else {
              _tmpCoinGeckoID = _cursor.getString(_cursorIndexOfCoinGeckoID);
            }
            final int _tmpCoinEnable;
            _tmpCoinEnable = _cursor.getInt(_cursorIndexOfCoinEnable);
            final String _tmpCoinAddress;
            if (_cursor.isNull(_cursorIndexOfCoinAddress)) {
              _tmpCoinAddress = null;
            } else {
              _tmpCoinAddress = _cursor.getString(_cursorIndexOfCoinAddress);
            }
            final String _tmpCoinSymbol;
            if (_cursor.isNull(_cursorIndexOfCoinSymbol)) {
              _tmpCoinSymbol = null;
            } else {
              _tmpCoinSymbol = _cursor.getString(_cursorIndexOfCoinSymbol);
            }
            final String _tmpCoinBalance;
            if (_cursor.isNull(_cursorIndexOfCoinBalance)) {
              _tmpCoinBalance = null;
            } else {
              _tmpCoinBalance = _cursor.getString(_cursorIndexOfCoinBalance);
            }
            final String _tmpCoinDecimalValue;
            if (_cursor.isNull(_cursorIndexOfCoinDecimalValue)) {
              _tmpCoinDecimalValue = null;
            } else {
              _tmpCoinDecimalValue = _cursor.getString(_cursorIndexOfCoinDecimalValue);
            }
            final String _tmpCoinMarketPrice;
            if (_cursor.isNull(_cursorIndexOfCoinMarketPrice)) {
              _tmpCoinMarketPrice = null;
            } else {
              _tmpCoinMarketPrice = _cursor.getString(_cursorIndexOfCoinMarketPrice);
            }
            final String _tmpCoinMarketPercentage;
            if (_cursor.isNull(_cursorIndexOfCoinMarketPercentage)) {
              _tmpCoinMarketPercentage = null;
            } else {
              _tmpCoinMarketPercentage = _cursor.getString(_cursorIndexOfCoinMarketPercentage);
            }
            final String _tmpCoinPrivateKey;
            if (_cursor.isNull(_cursorIndexOfCoinPrivateKey)) {
              _tmpCoinPrivateKey = null;
            } else {
              _tmpCoinPrivateKey = _cursor.getString(_cursorIndexOfCoinPrivateKey);
            }
            final String _tmpCoinPublicKey;
            if (_cursor.isNull(_cursorIndexOfCoinPublicKey)) {
              _tmpCoinPublicKey = null;
            } else {
              _tmpCoinPublicKey = _cursor.getString(_cursorIndexOfCoinPublicKey);
            }
            final String _tmpCoinImportType;
            if (_cursor.isNull(_cursorIndexOfCoinImportType)) {
              _tmpCoinImportType = null;
            } else {
              _tmpCoinImportType = _cursor.getString(_cursorIndexOfCoinImportType);
            }
            final String _tmpCoinContractAddress;
            if (_cursor.isNull(_cursorIndexOfCoinContractAddress)) {
              _tmpCoinContractAddress = null;
            } else {
              _tmpCoinContractAddress = _cursor.getString(_cursorIndexOfCoinContractAddress);
            }
            final int _tmpCoinID;
            _tmpCoinID = _cursor.getInt(_cursorIndexOfCoinID);
            _result = new Coin(_tmpWalletID,_tmpCoinName,_tmpCoinImage,_tmpCoinType,_tmpCoinGeckoID,_tmpCoinEnable,_tmpCoinAddress,_tmpCoinSymbol,_tmpCoinBalance,_tmpCoinDecimalValue,_tmpCoinMarketPrice,_tmpCoinMarketPercentage,_tmpCoinPrivateKey,_tmpCoinPublicKey,_tmpCoinImportType,_tmpCoinContractAddress,_tmpCoinID);
          } else {
            // Observers receive null, not an exception, when the wallet has no coin with that
            // symbol.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Narrows the match by wallet, symbol and type, and sorts so that at most one row is read.
  @Override
  public LiveData<Coin> getCoinSingle(final int walletID, final String coinSymbol,
      final String coinType) {
    // LIMIT 1 means the cursor holds at most one row. In SQLite, NULL sorts lowest, so under DESC
    // a row with a NULL CoinGeckoID wins only when every match has NULL there. If the values are
    // stored as text, they compare character by character, so "9" ranks above "10".
    final String _sql = "SELECT * FROM coin_table WHERE WalletID = ? AND CoinSymbol = ? AND CoinType = ? ORDER BY CoinGeckoID DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, walletID);
    _argIndex = 2;
    // As in getCoin, a null symbol binds SQL NULL, matches no row, and makes the LiveData emit
    // null.
    if (coinSymbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coinSymbol);
    }
    _argIndex = 3;
    // A null coinType has the same effect: the equality can never hold, so the result is null.
    if (coinType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coinType);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"coin_table"}, false, new Callable<Coin>() {
      @Override
      public Coin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWalletID = CursorUtil.getColumnIndexOrThrow(_cursor, "WalletID");
          final int _cursorIndexOfCoinName = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinName");
          final int _cursorIndexOfCoinImage = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinImage");
          final int _cursorIndexOfCoinType = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinType");
          final int _cursorIndexOfCoinGeckoID = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinGeckoID");
          final int _cursorIndexOfCoinEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinEnable");
          final int _cursorIndexOfCoinAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinAddress");
          final int _cursorIndexOfCoinSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinSymbol");
          final int _cursorIndexOfCoinBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinBalance");
          final int _cursorIndexOfCoinDecimalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinDecimalValue");
          final int _cursorIndexOfCoinMarketPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinMarketPrice");
          final int _cursorIndexOfCoinMarketPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinMarketPercentage");
          final int _cursorIndexOfCoinPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinPrivateKey");
          final int _cursorIndexOfCoinPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinPublicKey");
          final int _cursorIndexOfCoinImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinImportType");
          final int _cursorIndexOfCoinContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinContractAddress");
          final int _cursorIndexOfCoinID = CursorUtil.getColumnIndexOrThrow(_cursor, "CoinID");
          final Coin _result;
          // The row with the greatest CoinGeckoID comes first and wins; an empty result emits null.
          if (_cursor.moveToFirst()) {
            final int _tmpWalletID;
            _tmpWalletID = _cursor.getInt(_cursorIndexOfWalletID);
            final String _tmpCoinName;
            if (_cursor.isNull(_cursorIndexOfCoinName)) {
              _tmpCoinName = null;
            } else {
              _tmpCoinName = _cursor.getString(_cursorIndexOfCoinName);
            }
            final String _tmpCoinImage;
            if (_cursor.isNull(_cursorIndexOfCoinImage)) {
              _tmpCoinImage = null;
            } else {
              _tmpCoinImage = _cursor.getString(_cursorIndexOfCoinImage);
            }
            final String _tmpCoinType;
            if (_cursor.isNull(_cursorIndexOfCoinType)) {
              _tmpCoinType = null;
            } else {
              _tmpCoinType = _cursor.getString(_cursorIndexOfCoinType);
            }
            final String _tmpCoinGeckoID;
            if (_cursor.isNull(_cursorIndexOfCoinGeckoID)) {
              _tmpCoinGeckoID = null;
            } else {
              _tmpCoinGeckoID = _cursor.getString(_cursorIndexOfCoinGeckoID);
            }
            final int _tmpCoinEnable;
            _tmpCoinEnable = _cursor.getInt(_cursorIndexOfCoinEnable);
            final String _tmpCoinAddress;
            if (_cursor.isNull(_cursorIndexOfCoinAddress)) {
              _tmpCoinAddress = null;
            } else {
              _tmpCoinAddress = _cursor.getString(_cursorIndexOfCoinAddress);
            }
            final String _tmpCoinSymbol;
            if (_cursor.isNull(_cursorIndexOfCoinSymbol)) {
              _tmpCoinSymbol = null;
            } else {
              _tmpCoinSymbol = _cursor.getString(_cursorIndexOfCoinSymbol);
            }
            final String _tmpCoinBalance;
            if (_cursor.isNull(_cursorIndexOfCoinBalance)) {
              _tmpCoinBalance = null;
            } else {
              _tmpCoinBalance = _cursor.getString(_cursorIndexOfCoinBalance);
            }
            final String _tmpCoinDecimalValue;
            if (_cursor.isNull(_cursorIndexOfCoinDecimalValue)) {
              _tmpCoinDecimalValue = null;
            } else {
              _tmpCoinDecimalValue = _cursor.getString(_cursorIndexOfCoinDecimalValue);
            }
            final String _tmpCoinMarketPrice;
            if (_cursor.isNull(_cursorIndexOfCoinMarketPrice)) {
              _tmpCoinMarketPrice = null;
            } else {
              _tmpCoinMarketPrice = _cursor.getString(_cursorIndexOfCoinMarketPrice);
            }
            final String _tmpCoinMarketPercentage;
            if (_cursor.isNull(_cursorIndexOfCoinMarketPercentage)) {
              _tmpCoinMarketPercentage = null;
            } else {
              _tmpCoinMarketPercentage = _cursor.getString(_cursorIndexOfCoinMarketPercentage);
            }
            final String _tmpCoinPrivateKey;
            if (_cursor.isNull(_cursorIndexOfCoinPrivateKey)) {
              _tmpCoinPrivateKey = null;
            } else {
              _tmpCoinPrivateKey = _cursor.getString(_cursorIndexOfCoinPrivateKey);
            }
            final String _tmpCoinPublicKey;
            if (_cursor.isNull(_cursorIndexOfCoinPublicKey)) {
              _tmpCoinPublicKey = null;
            } else {
              _tmpCoinPublicKey = _cursor.getString(_cursorIndexOfCoinPublicKey);
            }
            final String _tmpCoinImportType;
            if (_cursor.isNull(_cursorIndexOfCoinImportType)) {
              _tmpCoinImportType = null;
            } else {
              _tmpCoinImportType = _cursor.getString(_cursorIndexOfCoinImportType);
            }
            final String _tmpCoinContractAddress;
            if (_cursor.isNull(_cursorIndexOfCoinContractAddress)) {
              _tmpCoinContractAddress = null;
            } else {
              _tmpCoinContractAddress = _cursor.getString(_cursorIndexOfCoinContractAddress);
            }
            final int _tmpCoinID;
            _tmpCoinID = _cursor.getInt(_cursorIndexOfCoinID);
            // Maps the single row that LIMIT 1 allows, using the same field order as every other
            // reader here.
            _result = new Coin(_tmpWalletID,_tmpCoinName,_tmpCoinImage,_tmpCoinType,_tmpCoinGeckoID,_tmpCoinEnable,_tmpCoinAddress,_tmpCoinSymbol,_tmpCoinBalance,_tmpCoinDecimalValue,_tmpCoinMarketPrice,_tmpCoinMarketPercentage,_tmpCoinPrivateKey,_tmpCoinPublicKey,_tmpCoinImportType,_tmpCoinContractAddress,_tmpCoinID);
          } else {
            // null is emitted when no coin matches all three conditions.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other readers, the statement stays acquired for as long as this callable is
      // alive and is handed back only here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to an int or a String. The database
  // therefore has to supply no type-converter instances to this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
