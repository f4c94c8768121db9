/*
 * Empty marker interface that IPublishSubject uses as the upper bound for its subject's type.
 */
package com.kf.universal.pay.onecar.manager

interface IManagerIntent
