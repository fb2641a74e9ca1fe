package io.realm;

/** Field accessors of a persisted model (NewsSource), implemented by its generated proxy. */
public interface news_NewsSourceRealmProxyInterface {

    int getBitmask();

    String getItemId();

    String getTitle();

    String getType();

    boolean isConfirmed();

    void setBitmask(int value);

    void setConfirmed(boolean value);

    void setItemId(String value);

    void setTitle(String value);

    void setType(String value);
}
