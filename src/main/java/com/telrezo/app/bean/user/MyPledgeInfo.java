/*
 * Declares no fields or methods and carries only its type.
 */
package com.telrezo.app.bean.user;

public class MyPledgeInfo {

}
