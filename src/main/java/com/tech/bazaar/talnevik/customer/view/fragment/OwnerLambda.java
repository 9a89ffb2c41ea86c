/*
 * On each a() call it returns the fragment it was built with; AddOrUpdateCustomerFragment passes
 * one wrapping itself to ViewModelStoreLambda.
 */
package com.tech.bazaar.talnevik.customer.view.fragment;

import p.n.b.l;

import x.q.a.a;
import x.q.b.h_2;

public final class OwnerLambda extends h_2 implements a<l> {
    public final l fragment;

    public OwnerLambda(l fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // x.q.a.a
    public Object a() {
        return this.fragment;
    }
}
