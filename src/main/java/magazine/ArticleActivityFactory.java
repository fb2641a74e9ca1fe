/*
 * Provider returning a new ArticleActivityRequest on every get, with newInstance as the static
 * equivalent.
 */
package magazine;

import javax.inject.Provider;

public final class ArticleActivityFactory implements Provider {
    public static ArticleActivityRequest newInstance(){
        return new ArticleActivityRequest();
    }

    @Override
    public ArticleActivityRequest get() {
        return newInstance();
    }
}
