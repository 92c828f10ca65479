/*
 * Process-wide event bus: post pushes any object to all current subscribers, and toObservable
 * gives a stream narrowed to one type. Events posted before a subscription are not replayed to it.
 */
package com.garriro.tbapp.msgctrl;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus{
    private Subject bus;
    private RxBus(){
        // Wrapping the PublishSubject serializes onNext, so post may be called from several
        // threads.
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getInstance(){
        return RxBusHolder.sInstance;
    }

    private static class RxBusHolder{
        private static RxBus sInstance = new RxBus();
    }

    public void post(Object o){
        bus.onNext(o);
    }

    public <T> Observable<T> toObservable(Class<T> eventType){
        return bus.filter(new Func1<Object, Boolean>() {
            @Override
            public Boolean call(Object o) {
                // isInstance also matches subclasses, so a subscriber to a supertype also receives
                // events of its subtypes.
                return eventType.isInstance(o);
            }
        }).cast(eventType);
    }

    public void UnSubscribe(Subscription... subscriptions){
        for (Subscription subscription : subscriptions){
            subscription.unsubscribe();
        }
    }

}
