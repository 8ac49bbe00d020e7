package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoAccount;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Access to the stored accounts (table account, keyed by userId). At most one account is active:
 * the signed-in user's.
 */
public abstract class EkoAccountDao {

  /**
   * The active account, again on every change; nothing while no account is active.
   */
  public abstract Flowable<EkoAccount> getCurrentAccountFlowable();

  /**
   * The active account once; fails with EmptyResultSetException while no account is active.
   */
  public abstract Single<EkoAccount> getCurrentAccountSingle();

  /**
   * The account of the user, again on every change.
   */
  public abstract Flowable<EkoAccount> getByIdFlowable(String userId);

  /**
   * Every stored account, again on every change.
   */
  public abstract Flowable<List<EkoAccount>> getAll();

  public abstract void update(EkoAccount account);

  /**
   * Makes the user's account the only active one, storing a new account for a user not seen before,
   * and returns it.
   */
  public abstract EkoAccount activateAccount(String userId);

  public abstract void deactivateAccount(String userId);

  /**
   * Signs out every account but the user's: they become inactive and lose their tokens.
   */
  public abstract void logoutAccount(String userId);

  /**
   * Keeps the marker of the last inactive-channels query on the active account.
   */
  public abstract void updateLastInactiveChannelIdsQuery(String lastInactiveChannelIdsQuery);

  /**
   * Drops the user's stored account with its tokens.
   */
  public abstract void clearAllUserData(String userId);
}
