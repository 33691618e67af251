/*
 * Answers the getUserInfo bridge call for the current mini app with the user's token, avatar, nick
 * name and account. It checks in turn for a mini app code, a UserContractProvider registered in
 * MiniAppRegistry, and a non-null UserContract, and reports the first one missing through
 * callback.valueOf with a msg field. If the check in toCameraCharacteristicsCompat returns true
 * for user_info, this user and this mini app, the data goes back at once through
 * callback.asInterface; otherwise a consent view is shown. Confirming writes a row to the
 * authorization table and then sends the data, while cancelling sends msg cancel.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.json.JSONException;

public class GetUserInfoHandler extends onPageStarted {
    /**
     * The only method name this handler answers, exposed through getMethods.
     */
    private static final String[] METHODS = new String[]{"getUserInfo"};

    public GetUserInfoHandler() {
    }

    public static String[] getMethods() {
        return METHODS;
    }

    /**
     * Returns true for getUserInfo even when it replies with an error, and false for any other
     * method without touching the callback. When the consent view is shown, the reply comes later
     * from a click listener, after this method has returned.
     */
    public final boolean valueOf(String method, String param, ActivityViewModelLazyKtviewModels3 callback) {
        if (TextUtils.equals(method, "getUserInfo")) {
            // The mini app code comes from onTransact_2.values(); a null or empty value stops here
            // with an error reply.
            String miniAppCode = onTransact_2.values();
            if (TextUtils.isEmpty(miniAppCode)) {
                swipeEdge response = new swipeEdge();

                try {
                    // A JSONException while building an error reply is only printed; the reply is
                    // still sent.
                    response.valueOf.put("msg", "mini app code is empty");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                callback.valueOf(response.valueOf());
            } else {
                MiniAppRegistry bridge = MiniAppRegistry.instance();
                // The provider is looked up by its class name string; null means nothing is
                // registered under that key.
                UserContractProvider userInfoService = (UserContractProvider)bridge.find(UserContractProvider.class.getName());
                if (userInfoService == null) {
                    swipeEdge response = new swipeEdge();

                    try {
                        response.valueOf.put("msg", "IUserInfoService not register");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    callback.valueOf(response.valueOf());
                } else {
                    // A null UserContract is reported as not logged in.
                    UserContract authorization = userInfoService.provide();
                    if (authorization == null) {
                        swipeEdge response = new swipeEdge();

                        try {
                            response.valueOf.put("msg", "not login");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        callback.valueOf(response.valueOf());
                    } else {
                        // The database helper is obtained with the inherited context values_2, and
                        // the check is keyed by the permission name user_info, the user id and the
                        // mini app code.
                        toCameraCharacteristicsCompat sqlite = toCameraCharacteristicsCompat.ICustomTabsCallbackStub(values_2);
                        boolean isAuth = sqlite.valueOf("user_info", authorization.getUserId(), miniAppCode);
                        if (isAuth) {
                            swipeEdge response = new swipeEdge();
                            // Each field is added only when its getter returns non-null, so
                            // missing values are left out of the JSON. The session id is sent as
                            // token and the account id as account.
                            if (authorization.getSessionId() != null) {
                                try {
                                    response.valueOf.put("token", authorization.getSessionId());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            if (authorization.getAvatar() != null) {
                                try {
                                    response.valueOf.put("avatar", authorization.getAvatar());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            if (authorization.getNickName() != null) {
                                try {
                                    response.valueOf.put("nickName", authorization.getNickName());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            if (authorization.getAccountId() != null) {
                                try {
                                    response.valueOf.put("account", authorization.getAccountId());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Success replies set values to 1 and go through callback.asInterface,
                            // while error replies use callback.valueOf and leave values as
                            // constructed.
                            response.values = 1;
                            response.values = 1;
                            callback.asInterface(response.valueOf());
                        } else {
                            // The consent view is inflated without a parent and shows the nick
                            // name in R.id.v and the account id in R.id.u. Each text is also set
                            // as the content description for accessibility services.
                            View customView = View.inflate(values_2, R.layout.miniapp_user_info, null);
                            ((TextView)customView.findViewById(R.id.v)).setText(authorization.getNickName());
                            ((TextView)customView.findViewById(R.id.u)).setText(authorization.getAccountId());
                            customView.findViewById(R.id.v).setContentDescription(authorization.getNickName());
                            customView.findViewById(R.id.u).setContentDescription(authorization.getAccountId());
                            // Avatar loading is skipped for a null or empty URL; otherwise Picasso
                            // loads the image asynchronously into R.id.g with the
                            // IntentSenderRequestCompanionCREATOR1 transform.
                            if (!TextUtils.isEmpty(authorization.getAvatar())) {
                                RequestCreator request = Picasso.get().load(authorization.getAvatar());
                                request.transform(new IntentSenderRequestCompanionCREATOR1());
                                // Default avatar shown until the remote image is loaded.
                                request.placeholder(2131231122);
                                request.into((ImageView)customView.findViewById(R.id.g));
                            }

                            // Passes the mini app code, the prompt text, the consent view and two
                            // listeners to getAccentColor.values. The first listener stores the
                            // consent and sends the user data; the second sends msg cancel.
                            getAccentColor.values(values_2, miniAppCode, "Apply to obtain your following information to provide services.", customView, new View.OnClickListener() {
                                public final void onClick(View v) {
                                    toCameraCharacteristicsCompat sqlite = toCameraCharacteristicsCompat.ICustomTabsCallbackStub(GetUserInfoHandler.this.values_2);
                                    String user = authorization.getUserId();
                                    if (!TextUtils.isEmpty("user_info") && !TextUtils.isEmpty(user)
                                            && !TextUtils.isEmpty(miniAppCode)) {
                                        SQLiteDatabase writableDatabase = sqlite.values.getWritableDatabase();
                                        // Upsert done by hand: query for a row matching
                                        // permission, mini app and user, then update it or insert
                                        // one, so a repeat confirmation updates the row instead of
                                        // adding another.
                                        boolean exists = false;
                                        if (!TextUtils.isEmpty("user_info") && !TextUtils.isEmpty(user)
                                                && !TextUtils.isEmpty(miniAppCode)) {
                                            Cursor cursor = sqlite.values.getReadableDatabase()
                                                    .query("authorization", new String[]{"authorize"},
                                                    "permission = ? AND miniAppCode = ? AND user = ?",
                                                    new String[]{"user_info", miniAppCode, user}, null, null, null);
                                            // A null cursor leaves exists false and leads to an
                                            // insert; a non-null cursor is closed right after its
                                            // rows are counted.
                                            if (cursor != null) {
                                                exists = cursor.getCount() != 0;
                                                cursor.close();
                                            }
                                        }

                                        if (exists) {
                                            ContentValues update = new ContentValues();
                                            // Both branches store authorize as 0 for the row.
                                            update.put("authorize", Integer.valueOf(0));
                                            writableDatabase.update("authorization", update,
                                                    "permission = ? AND miniAppCode = ? AND user = ?",
                                                    new String[]{"user_info", miniAppCode, user});
                                        } else {
                                            ContentValues insert = new ContentValues();
                                            insert.put("permission", "user_info");
                                            insert.put("user", user);
                                            insert.put("miniAppCode", miniAppCode);
                                            insert.put("authorize", Integer.valueOf(0));
                                            writableDatabase.insert("authorization", null, insert);
                                        }
                                    }

                                    // The confirmed reply carries the same payload as the
                                    // immediate success path, including values set to 1.
                                    swipeEdge responsex = new swipeEdge();
                                    if (authorization.getSessionId() != null) {
                                        try {
                                            responsex.valueOf.put("token", authorization.getSessionId());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    if (authorization.getAvatar() != null) {
                                        try {
                                            responsex.valueOf.put("avatar", authorization.getAvatar());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    if (authorization.getNickName() != null) {
                                        try {
                                            responsex.valueOf.put("nickName", authorization.getNickName());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    if (authorization.getAccountId() != null) {
                                        try {
                                            responsex.valueOf.put("account", authorization.getAccountId());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    responsex.values = 1;
                                    responsex.values = 1;
                                    callback.asInterface(responsex.valueOf());
                                }
                            }, new View.OnClickListener() {
                                public final void onClick(View v) {
                                    // Cancelling writes nothing to the database and reports msg
                                    // cancel through callback.valueOf.
                                    swipeEdge responsex = new swipeEdge();

                                    try {
                                        responsex.valueOf.put("msg", "cancel");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    callback.valueOf(responsex.valueOf());
                                }
                            });
                        }
                    }
                }
            }

            return true;
        } else {
            return false;
        }
    }
}
