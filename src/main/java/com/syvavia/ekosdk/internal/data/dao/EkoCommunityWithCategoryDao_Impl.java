package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.q;
import androidx.sqlite.db.f;

import com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO linking communities to category ids in the category table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoCommunityWithCategoryDao_Impl extends EkoCommunityWithCategoryDao {
  private final RoomDatabase __db;

  private final q<EkoCategoryEntity> __insertionAdapterOfEkoCategoryEntity;

  public EkoCommunityWithCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoCategoryEntity = new q<EkoCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE on conflict makes inserting an existing community and category pair a no-op
        // rather than an error.
        return "INSERT OR REPLACE INTO `category` (`communityId`,`categoryId`) VALUES (?,?)";
      }

      @Override
      public void bind(f stmt, EkoCategoryEntity value) {
        if (value.getCommunityId() == null) {
          stmt.U(1);
        } else {
          stmt.K(1, value.getCommunityId());
        }
        if (value.getCategoryId() == null) {
          stmt.U(2);
        } else {
          stmt.K(2, value.getCategoryId());
        }
      }
    };
  }

  @Override
  void insert(final List<EkoCategoryEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoCategoryEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes categories of the community that are not listed; an empty array clears all of them,
  // and a null array throws.
  @Override
  void retainAll(final String communityId, final String[] categoryIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.f.b();
    _stringBuilder.append("DELETE from category where communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and categoryId not in (");
    final int _inputSize = categoryIds.length;
    androidx.room.util.f.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final f _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (communityId == null) {
      _stmt.U(_argIndex);
    } else {
      _stmt.K(_argIndex, communityId);
    }
    // Category ids are bound from index 2, right after communityId.
    _argIndex = 2;
    for (String _item : categoryIds) {
      if (_item == null) {
        _stmt.U(_argIndex);
      } else {
        _stmt.K(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.j();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
