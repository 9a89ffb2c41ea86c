package com.tech.bazaar.easykhata.profile.view.fragment;

import p.n.b.l;

import x.q.a.a;
import x.q.b.h_2;

// Supplies the fragment itself as the owner of the view model store
public final class OwnerProvider extends h_2 implements a<l> {

    public final l owner;

    /**
     * Returns the same owner passed to the constructor on every call.
     */
    @Override
    public l a() {
        return owner;
    }

    public OwnerProvider(l owner) {
        super(0);
        this.owner = owner;
    }
}
