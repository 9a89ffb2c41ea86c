/*
 * Supplies a store by asking the wrapped supplier for an owner on each call, casting it to n0 and
 * returning its m() result.
 */
package com.tech.bazaar.easykhata.profile.view.fragment;

import p.r.m0;
import p.r.n0;

import x.q.a.a;
import x.q.b.h_2;

public final class ViewModelStoreProvider extends h_2 implements a<m0> {

    public final a ownerProvider;

    @Override
    public m0 a() {
        m0 store = ((n0) ownerProvider.a()).m();
        return store;
    }

    public ViewModelStoreProvider(a ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
